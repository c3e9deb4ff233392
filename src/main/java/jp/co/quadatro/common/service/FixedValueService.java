/*
 * Searches Zz0003T by application ID and up to three keys, all optional, and returns the rows in
 * key order. The search runs in a read-only transaction.
 */
package jp.co.quadatro.common.service;

import java.util.List;

import jp.co.quadatro.common.entity.sk001.Zz0003T;
import jp.co.quadatro.common.entity.sk001.Zz0003TExample;
import jp.co.quadatro.common.repository.sk001.Zz0003TMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

// Zz0003T
@Service
public class FixedValueService {
	@Autowired
	private Zz0003TMapper mapper;

	@Transactional(readOnly = true)
	public List<Zz0003T> select(String id, String key1, String key2, String key3) {
		// Exampleの作成
		Zz0003TExample ex = new Zz0003TExample();
		// Criteriaの作成
		Zz0003TExample.Criteria crit = ex.createCriteria();
		// Criteriaに条件をセット
		if(id != null && !id.isEmpty()) {	crit.andAppIdEqualTo(id);	}
		// A null or empty argument skips its condition. For example, select("A1", null, "", null)
		// returns every row with APP_ID A1, whatever its key values, and four blank arguments
		// return the whole table.
		if(key1 != null && !key1.isEmpty()) {	crit.andKey1EqualTo(key1);	}
		if(key2 != null && !key2.isEmpty()) {	crit.andKey2EqualTo(key2);	}
		if(key3 != null && !key3.isEmpty()) {	crit.andKey3EqualTo(key3);	}
		// The sort follows the key hierarchy, so rows sharing APP_ID and KEY1 come out next to
		// each other.
		ex.setOrderByClause("APP_ID, KEY1, KEY2, KEY3");

		// Selectの実行
		return mapper.selectByExample(ex);
	}
}
