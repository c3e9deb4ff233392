/*
 * Lists the Zz0005T field rows of one application in SEQ_NO order, inside a read-only transaction.
 */
package jp.co.quadatro.common.service;

import java.util.List;

import jp.co.quadatro.common.entity.sk001.Zz0005T;
import jp.co.quadatro.common.entity.sk001.Zz0005TExample;
import jp.co.quadatro.common.repository.sk001.Zz0005TMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

// Zz0005T
@Service
public class ResultFieldService {
	@Autowired
	private Zz0005TMapper mapper;

	@Transactional(readOnly = true)
	public List<Zz0005T> select(String appId) {
		// Exampleの作成
		Zz0005TExample ex = new Zz0005TExample();
		// Criteriaの作成
		Zz0005TExample.Criteria crit = ex.createCriteria();
		// Criteriaに条件をセット
		crit.andAppIdEqualTo(appId);
		// The APP_ID condition is always set, so one call returns only that application's rows,
		// and SEQ_NO fixes their order.
		ex.setOrderByClause("APP_ID, SEQ_NO");

		// Selectの実行
		return mapper.selectByExample(ex);
	}
}
