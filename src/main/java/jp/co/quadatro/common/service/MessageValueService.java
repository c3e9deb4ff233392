/*
 * Returns message text from Zz0012T for a message ID and sequence number, optionally narrowed by
 * language, inside a read-only transaction.
 */
package jp.co.quadatro.common.service;

import jp.co.quadatro.common.entity.sk001.Zz0012T;
import jp.co.quadatro.common.entity.sk001.Zz0012TExample;
import jp.co.quadatro.common.repository.sk001.Zz0012TMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

// Zz0012T
@Service
public class MessageValueService {
	@Autowired
	private Zz0012TMapper mapper;

	@Transactional(readOnly = true)
	public String select(String id, int seqno, String lang) {
		// Exampleの作成
		Zz0012TExample ex = new Zz0012TExample();
		// Criteriaの作成
		Zz0012TExample.Criteria crit = ex.createCriteria();
		// Criteriaに条件をセット
		if(id != null && !id.isEmpty()) {	crit.andMsgIdEqualTo(id);	}
		// The language is upper-cased before matching, so "ja" and "JA" find the same row. A null
		// or empty lang drops the language condition.
		if(lang != null && !lang.isEmpty()) {	crit.andLangEqualTo(lang.toUpperCase());	}	//LANGUは大文字のみ受付
		// Only the first row's text is used, and an empty result makes get(0) throw
		// IndexOutOfBoundsException, so the message must exist.
		crit.andSeqnoEqualTo(seqno);

		// Selectの実行
		String msg = mapper.selectByExample(ex).get(0).getText();
		return msg;
	}

	/**
	 * Same lookup without a language condition and without an order clause, so when a message
	 * exists in several languages get(0) takes whichever row the query yields first.
	 */
	@Deprecated
	@Transactional(readOnly = true)
	public String select(String id, int seqno) {
		// Exampleの作成
		Zz0012TExample ex = new Zz0012TExample();
		// Criteriaの作成
		Zz0012TExample.Criteria crit = ex.createCriteria();
		// Criteriaに条件をセット
		if(id != null && !id.isEmpty()) {	crit.andMsgIdEqualTo(id);	}
		crit.andSeqnoEqualTo(seqno);

		// Selectの実行
		String msg = mapper.selectByExample(ex).get(0).getText();
		return msg;
	}
}
