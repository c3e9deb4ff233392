/*
 * Loads the Zz0004T field labels for an application, filtered by language and optionally by IOKBN,
 * sorted by FIELD_ORDER, in a read-only transaction.
 */
package jp.co.quadatro.common.service;

import java.util.List;

import jp.co.quadatro.common.entity.sk001.Zz0004T;
import jp.co.quadatro.common.entity.sk001.Zz0004TExample;
import jp.co.quadatro.common.repository.sk001.Zz0004TMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

//Zz0004T
@Service
public class ResultFieldLabelService {
	@Autowired
	private Zz0004TMapper mapper;

	@Transactional(readOnly = true)
	public List<Zz0004T> select(String appId, String lang, String io) {
		// Exampleの作成
		Zz0004TExample ex = new Zz0004TExample();
		// Criteriaの作成
		Zz0004TExample.Criteria crit = ex.createCriteria();
		// Criteriaに条件をセット
		crit.andAppIdEqualTo(appId);
		// A null or empty lang falls back to "JA" instead of dropping the condition, so the labels
		// always come from one language. Unlike MessageValueService, the value is not upper-cased.
		if(lang != null && !lang.isEmpty()) { crit.andLanguEqualTo(lang); } else { crit.andLanguEqualTo("JA"); }
		// A null or empty io leaves out the IOKBN condition, so rows of every IOKBN value are
		// returned.
		if(io != null && !io.isEmpty()) {	crit.andIokbnEqualTo(io);	}
		ex.setOrderByClause("APP_ID, FIELD_ORDER");


		// Selectの実行
		return mapper.selectByExample(ex);
	}
}
