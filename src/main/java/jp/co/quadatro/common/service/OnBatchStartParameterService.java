/*
 * Fetches the Zz0020T rows for one application and language, ordered so the entries follow SEQ_NO
 * within each application and language.
 */
package jp.co.quadatro.common.service;

import java.util.List;

import jp.co.quadatro.common.entity.sk001.Zz0020T;
import jp.co.quadatro.common.entity.sk001.Zz0020TExample;
import jp.co.quadatro.common.repository.sk001.Zz0020TMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

// Zz0020T
@Service
public class OnBatchStartParameterService {
	@Autowired
	private Zz0020TMapper mapper;

	@Transactional(readOnly = true)
	public List<Zz0020T> select(String id, String langu) {
		// Exampleの作成
		Zz0020TExample ex = new Zz0020TExample();
		// Criteriaの作成
		Zz0020TExample.Criteria crit = ex.createCriteria();
		// Criteriaに条件をセット
		crit.andAppIdEqualTo(id);
		// Both conditions are set without a null or empty check, unlike the optional filters in
		// other lookups here, so each argument must carry the exact stored value.
		crit.andLanguEqualTo(langu);
		ex.setOrderByClause("APP_ID, LANGU, SEQ_NO");

		// Selectの実行
		return mapper.selectByExample(ex);
	}
}
