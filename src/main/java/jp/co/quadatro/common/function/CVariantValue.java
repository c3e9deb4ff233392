/*
 * A Spring bean that reads ZZ_0011_T rows by handing all four arguments unchanged to
 * VariantValueService, so filtering and ordering are whatever that service does.
 */
package jp.co.quadatro.common.function;

import java.util.List;

import jp.co.quadatro.common.entity.sk001.Zz0011T;
import jp.co.quadatro.common.service.VariantValueService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * CVariantValue is the common class of Variant Value (ZZ_0011_T)
 */
@Component
public class CVariantValue {

	/**
	 * Field injection: only a bean taken from the Spring context works; an instance made with new
	 * has a null service and fails on its first call.
	 */
	@Autowired
	private VariantValueService service;

	/**
	 * The variant rows of one run (uuid); a null or empty fieldId returns every field.
	 */
	public List<Zz0011T> getVariantValue(String uuid, String appId, String variantId, String fieldId) {
		return service.select(uuid, appId, variantId, fieldId);
	}
}
