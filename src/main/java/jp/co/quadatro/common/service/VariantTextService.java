/*
 * Lists text rows for one language, optionally narrowed by a variant pattern, sorted by app and
 * then variant.
 */
package jp.co.quadatro.common.service;

import java.util.List;

import jp.co.quadatro.common.entity.sk001.Zz0010T;
import jp.co.quadatro.common.entity.sk001.Zz0010TExample;
import jp.co.quadatro.common.repository.sk001.Zz0010TMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class VariantTextService {
	
	@Autowired
	private Zz0010TMapper mapper;
	
	/**
	 * select
	 * @param lang
	 * @param variantId
	 */
	@Transactional(readOnly = true)
	public List<Zz0010T> select(String lang, String variantId) {
		Zz0010TExample ex = new Zz0010TExample();
		Zz0010TExample.Criteria crit = ex.createCriteria();
		// The language condition is always applied, unlike the variant condition.
		crit.andLanguEqualTo(lang);
		if (variantId != null && !variantId.isEmpty()) {
			// The value goes to SQL LIKE as given, with no wildcards added: "A%" matches prefixes,
			// while a plain value matches exactly.
			crit.andVariantIdLike(variantId);
		}
		// Sorting by app first groups the rows of each app together.
		ex.setOrderByClause("APP_ID, VARIANT_ID");
		return mapper.selectByExample(ex);
	}
	
}
