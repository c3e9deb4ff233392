/*
 * Reads the Zz0002T rows for one language code in a read-only transaction. It builds an Example
 * with a LANGU equality condition and an APP_ID sort, then passes it to the mapper.
 */
package jp.co.quadatro.common.service;

import java.util.List;

import jp.co.quadatro.common.entity.sk001.Zz0002T;
import jp.co.quadatro.common.entity.sk001.Zz0002TExample;
import jp.co.quadatro.common.repository.sk001.Zz0002TMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

// Zz0002T
@Service
public class AppTextService {
	@Autowired
	private Zz0002TMapper mapper;

	@Transactional(readOnly = true)
	public List<Zz0002T> select(String lang) {
		// Exampleの作成
		Zz0002TExample ex = new Zz0002TExample();
		// Criteriaの作成
		Zz0002TExample.Criteria crit = ex.createCriteria();
		// Criteriaに条件をセット
		crit.andLanguEqualTo(lang);
		// Sorting by APP_ID gives callers the rows grouped per application. The lang value is
		// matched exactly as given, with no case change.
		ex.setOrderByClause("APP_ID");

		// Selectの実行
		return mapper.selectByExample(ex);
	}
}
