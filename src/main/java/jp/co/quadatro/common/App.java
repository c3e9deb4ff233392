/*
 * Starts the Spring Boot application, then takes the App bean from the context and runs a console
 * check of two lookups. The first reads fixed values for one program id, and the second reads
 * variant values for one app, variant and field. Each returned row is printed as selected fields
 * separated by slashes. The scan annotation registers the MyBatis mapper interfaces in the sk001
 * repository package.
 */
package jp.co.quadatro.common;

import java.util.List;

import jp.co.quadatro.common.entity.sk001.CmCommonParameter;
import jp.co.quadatro.common.entity.sk001.Zz0011T;
import jp.co.quadatro.common.function.CFixedValue;
import jp.co.quadatro.common.function.CVariantValue;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;

@Component
@SpringBootApplication
@MapperScan(basePackages = {"jp.co.quadatro.common.repository.sk001"})
public class App {

	/**********************************************************
	 * Data Member Area
	 **********************************************************/
	@Autowired
	private CFixedValue fixedvalue;
	@Autowired
	private CVariantValue variantvalue;
	
	/**********************************************************
	 * Main Procedure Area
	 **********************************************************/
    public static void main(String[] args) {
    	System.out.println("Start!");
    	
    	// SpringBoot Start
        ApplicationContext context = SpringApplication.run(App.class, args);

        // The instance must come from the context rather than from new, because only the bean has
        // fixedvalue and variantvalue injected; test on a plain instance would fail on null
        // fields.
        App app = context.getBean(App.class);
        app.test();
    }

    /**********************************************************
     * Private Method Area
     **********************************************************/
    private void test() {

    	// Test Fixed Value
    	List<CmCommonParameter> data = fixedvalue.getFixedValue("PG0001", null, null, null);
    	// Each row prints as value1/value2/value3/ with a trailing slash; an empty result prints
    	// nothing.
    	for(CmCommonParameter f : data) {
    		System.out.println(f.getValue1() + "/" + f.getValue2() + "/" + f.getValue3() + "/");
    	}

    	// Test Variant Value
    	List<Zz0011T> vdata = variantvalue.getVariantValue(null, "FI-0010", "VAR001", "BUKRS");
    	// Each row prints as appId/variantId/low/ in the same slash format.
    	for(Zz0011T f : vdata) {
    		System.out.println(f.getAppId() + "/" + f.getVariantId() + "/" + f.getLow() + "/");
    	}
    }

}
