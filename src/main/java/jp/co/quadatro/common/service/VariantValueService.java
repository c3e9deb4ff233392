/*
 * Reads the stored values of one variant of one app for one uuid, optionally narrowed to a single
 * field. Rows come back sorted so that the values of each field are contiguous and in SEQ_NO
 * order.
 */
package jp.co.quadatro.common.service;

import java.util.List;

import jp.co.quadatro.common.entity.sk001.Zz0011T;
import jp.co.quadatro.common.entity.sk001.Zz0011TExample;
import jp.co.quadatro.common.repository.sk001.Zz0011TMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class VariantValueService {
	
	@Autowired
	private Zz0011TMapper mapper;
	
	/**
	 * select
	 * @param uuid
	 * @param id app ID
	 * @param vid variant ID
	 * @param fid field ID
	 */
	@Transactional(readOnly = true)
	public List<Zz0011T> select(String uuid, String id, String vid, String fid) {
		Zz0011TExample ex = new Zz0011TExample();
		Zz0011TExample.Criteria crit = ex.createCriteria();
		// The uuid, app and variant conditions are always applied; only the field filter is
		// optional.
		crit.andUuidEqualTo(uuid);
		crit.andAppIdEqualTo(id);
		crit.andVariantIdEqualTo(vid);
		// A null or empty fid returns the values of every field of the variant.
		if (fid != null && !fid.isEmpty()) {
			crit.andFieldIdEqualTo(fid);
		}
		// SEQ_NO orders the several values that one field can hold.
		ex.setOrderByClause("APP_ID, VARIANT_ID, FIELD_ID, SEQ_NO");
		return mapper.selectByExample(ex);
	}
	
}
