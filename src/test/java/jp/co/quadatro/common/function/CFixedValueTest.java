/*
 * Reads fixed values through CFixedValue. The overloads taking a program, an id and keys filter
 * CommonParameterSet of Z_S4Z0003_SRV. The destination overload adds the language and the
 * parameter organisation. getFixedValueCAP reads Zz0003T rows by app id and three keys. One test
 * appends to the shared row list, so the list is reset after every test; another checks that an
 * error answer is logged and rethrown.
 */
package jp.co.quadatro.common.function;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.assertj.core.api.Assertions.tuple;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

import com.sap.cloud.sdk.datamodel.odata.client.exception.ODataResponseException;

import jp.co.quadatro.common.entity.sk001.CmCommonParameter;
import jp.co.quadatro.common.entity.sk001.Zz0003T;
import stubs.StandIns;
import stubs.odata.ODataStub;

/** Fixed values from the OData stand-in (Z_S4Z0003_SRV and the CAP CommonService). */
@SpringBootTest
@ExtendWith(OutputCaptureExtension.class)
class CFixedValueTest {

	@Autowired private CFixedValue fixedValue;

	@BeforeAll
	static void standIns() throws Exception {
		StandIns.start();
	}

	/**
	 * Without this reset, the row appended in one test would show up in the other tests' results.
	 */
	@AfterEach
	void resetStandIn() {
		ODataStub.reset();
	}

	/**
	 * Value1 text identifies each row in the assertions.
	 */
	private static List<String> values(List<CmCommonParameter> rows) {
		return rows.stream().map(CmCommonParameter::getValue1).toList();
	}

	@Test
	void getFixedValueReadsTheProgramsRowsInKeyOrderAndMapsEveryColumn() {
		// A null id and null keys drop those conditions, so every JA row of PG0001 comes back,
		// five of them.
		List<CmCommonParameter> rows = fixedValue.getFixedValue("PG0001", null, null, null);
		// language JA only; ordered by ParamKey1-4 then Seqno, ParamId not in the order
		assertThat(values(rows)).containsExactly("A-1 value1", "A-2 value1", "B-X value1", "company code", "quoted key 1");
		// Row 3 is the BUKRS range row: SIGN, Option, ZLow and ZHigh are mapped as well, to I, BT,
		// 1000 and 1999.
		assertThat(rows.get(3)).extracting(CmCommonParameter::getProgram, CmCommonParameter::getParamId,
				CmCommonParameter::getParamOrg, CmCommonParameter::getLanguage, CmCommonParameter::getParamKey1,
				CmCommonParameter::getSeqno, CmCommonParameter::getValue2, CmCommonParameter::getValue3,
				CmCommonParameter::getSIGN, CmCommonParameter::getOption, CmCommonParameter::getZLow, CmCommonParameter::getZHigh)
				.containsExactly("PG0001", "RANGE", "", "JA", "BUKRS", "001", "range", "I BT", "I", "BT", "1000", "1999");
	}

	@Test
	void eachOverloadFiltersOnItsOwnArgumentsAndEmptyOnesDropTheirCondition() {
		// Copies the first row and overrides the org, all four keys, Seqno and Value1, so the new
		// row differs only where the filters are being tested.
		Map<String, Object> row = new LinkedHashMap<>(ODataStub.rows("CommonParameterSet").get(0));
		row.putAll(Map.of("ParamOrg", "ORG1", "ParamKey1", "C", "ParamKey2", "D", "ParamKey3", "E", "ParamKey4", "F",
				"Seqno", "001", "Value1", "C-F value1"));
		ODataStub.rows("CommonParameterSet").add(row);

		// The empty second key drops its condition, so both A rows match.
		assertThat(values(fixedValue.getFixedValue("PG0001", "TEST", "A", ""))).containsExactly("A-1 value1", "A-2 value1");
		assertThat(values(fixedValue.getFixedValue("PG0001", "TEST", "C", "D"))).containsExactly("C-F value1");
		assertThat(values(fixedValue.getFixedValue("PG0001", "TEST", "C", "D", "E"))).containsExactly("C-F value1");
		// The five-argument overload also filters on ParamKey3, and X matches no row.
		assertThat(fixedValue.getFixedValue("PG0001", "TEST", "C", "D", "X")).isEmpty();
		assertThat(values(fixedValue.getFixedValue("PG0001", "TEST", "C", "D", "E", "F"))).containsExactly("C-F value1");
		assertThat(fixedValue.getFixedValue("PG0001", "TEST", "C", "D", "E", "X")).isEmpty();
		assertThat(values(fixedValue.getFixedValue("PG0001", "TEST", "ORG1", "C", "D", "E", "F"))).containsExactly("C-F value1");
		// The seven-argument overload adds ParamOrg; ORG2 matches no row, and the empty keys after
		// it add no condition.
		assertThat(fixedValue.getFixedValue("PG0001", "TEST", "ORG2", "C", "", "", "")).isEmpty();
		// The RANGE row has ParamKey1 BUKRS, not A.
		assertThat(fixedValue.getFixedValue("PG0001", "RANGE", "A", null)).isEmpty();
		// destination and language overload: another language, and none at all
		assertThat(values(fixedValue.getFixedValue("s4hana", "PG0001", "TEST", "", "EN", "A", "", "", "")))
				.containsExactly("A-1 english1");
		// A null language drops the language condition, so the JA and EN rows for A both come
		// back.
		assertThat(values(fixedValue.getFixedValue("s4hana", "PG0001", "TEST", null, null, "A", null, null, null)))
				.containsExactlyInAnyOrder("A-1 value1", "A-1 english1", "A-2 value1");
		// a quote in a value is doubled in the filter, so it matches and does not break the request
		assertThat(values(fixedValue.getFixedValue("PG0001", "QUOTE", "O'NEIL", null))).containsExactly("quoted key 1");
	}

	@Test
	void getFixedValueLogsMsg0006AndRethrowsWhenTheDestinationAnswersAnError(CapturedOutput output) {
		// oauth_token is a destination on localhost whose server has no OData service: it answers 404
		assertThatThrownBy(() -> fixedValue.getFixedValue("oauth_token", "PG0001", "", "", "JA", "", "", "", ""))
				.isInstanceOf(ODataResponseException.class);
		// The message is written to standard output before the exception is rethrown.
		assertThat(output.getOut()).contains("An error occurred while reading the external service.");
	}

	@Test
	void getFixedValueCapReadsTheCapRowsOfAllFourKeys() {
		// All four keys match one row, and its three data columns come back as text.
		assertThat(fixedValue.getFixedValueCAP("FI-0010", "TAX", "RATE", "STD"))
				.extracting(Zz0003T::getAppId, Zz0003T::getKey1, Zz0003T::getKey2, Zz0003T::getKey3, Zz0003T::getDat1,
						Zz0003T::getDat2, Zz0003T::getDat3)
				.containsExactly(tuple("FI-0010", "TAX", "RATE", "STD", "10", "%", "standard rate"));
		// every key stays in the filter: an empty key matches only an empty stored key
		assertThat(fixedValue.getFixedValueCAP("ZZ-0001", "MAIL", "FROM", "")).extracting(Zz0003T::getDat1)
				.containsExactly("noreply@example.com");
		// With an empty fourth key, no FI-0010 TAX RATE row matches, because the stored key is not
		// empty.
		assertThat(fixedValue.getFixedValueCAP("FI-0010", "TAX", "RATE", "")).isEmpty();
	}
}
