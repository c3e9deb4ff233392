/*
 * Looks up one Zz0001T row by application ID through the injected mapper, inside a read-only
 * transaction.
 */
package jp.co.quadatro.common.service;

import jp.co.quadatro.common.entity.sk001.Zz0001T;
import jp.co.quadatro.common.entity.sk001.Zz0001TExample;
import jp.co.quadatro.common.repository.sk001.Zz0001TMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

// Zz0001T
@Service
public class AppMasterService {
	@Autowired
	private Zz0001TMapper mapper;

	/**
	 * The row comes from selectByPrimaryKey with appId as the key, so at most one entity is
	 * returned for a given ID.
	 */
	@Transactional(readOnly = true)
	public Zz0001T select(String appId) {
		// Exampleの作成
		Zz0001TExample ex = new Zz0001TExample();
		// Criteriaの作成
		Zz0001TExample.Criteria crit = ex.createCriteria();
		// Criteriaに条件をセット
		crit.andAppIdEqualTo(appId);		// Primarykey

		// Selectの実行
		return mapper.selectByPrimaryKey(appId);
	}
}
