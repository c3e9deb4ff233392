/*
 * Exercises the generated SAP Cloud SDK OData services against the local OData server, through the
 * destinations s4hana and cap000, which are looked up once in standIns. Reads check the seeded
 * data. Creates, updates and deletes use keys starting with VD- and check the outcome directly in
 * the server's row lists through ODataStub.rows, not through another OData read. ODataStub.reset
 * after every test restores the seeded rows, so a write or delete in one test never shows up in
 * the next.
 */
package jp.co.quadatro.vdm.services;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.sap.cloud.sdk.cloudplatform.connectivity.DestinationAccessor;
import com.sap.cloud.sdk.cloudplatform.connectivity.HttpDestination;
import com.sap.cloud.sdk.datamodel.odata.helper.ModificationResponse;
import com.sap.cloud.sdk.datamodel.odata.helper.batch.BatchResponse;

import jp.co.quadatro.vdm.namespaces.common.FixedValue;
import jp.co.quadatro.vdm.namespaces.common.JobDate;
import jp.co.quadatro.vdm.namespaces.common.JobDateByKeyFluentHelper;
import jp.co.quadatro.vdm.namespaces.common.VariantValue;
import jp.co.quadatro.vdm.namespaces.zdcdauthcommonsrv.ZDCD_AUTHCOM;
import jp.co.quadatro.vdm.namespaces.zdctvarvccds.D_C_TVARVC;
import jp.co.quadatro.vdm.namespaces.zs4z0003srv.CommonParameter;
import stubs.StandIns;
import stubs.odata.ODataStub;

/** The generated OData clients against the stand-in (destinations s4hana and cap000). New keys VD-*. */
class VdmServicesTest {

	private static HttpDestination s4;
	private static HttpDestination cap;

	@BeforeAll
	static void standIns() throws Exception {
		StandIns.start();
		// These are looked up after StandIns.start, and every executeRequest below is sent to one
		// of these two destinations.
		s4 = DestinationAccessor.getDestination("s4hana").asHttp();
		cap = DestinationAccessor.getDestination("cap000").asHttp();
	}

	@AfterEach
	void resetStandIn() {
		ODataStub.reset();
	}

	private static Map<String, Object> row(String set, String id) {
		// Finds a row by its id in the server's own list. It gives null when the row is absent,
		// which is what the delete checks test for.
		return ODataStub.rows(set).stream().filter(r -> id.equals(r.get("id"))).findFirst().orElse(null);
	}

	@Test
	void commonServiceReadsCreatesUpdatesAndDeletesEachEntity() {
		DefaultCommonService s = new DefaultCommonService();

		// The two seeded JobDate rows are expected in key order.
		assertThat(s.getAllJobDate().executeRequest(cap)).extracting(JobDate::getId).containsExactly("JD0001", "JD0002");
		assertThat(s.getJobDateByKey("JD0002").executeRequest(cap).getJobdate003()).isEqualTo("2024-06-10");
		JobDate jd = JobDate.builder().id("VD-JD1").jobdate001("2025-01-01").build();
		s.createJobDate(jd).executeRequest(cap);
		jd.setJobdate002("2025-01-31");
		s.updateJobDate(jd).executeRequest(cap);
		// After the update the row must hold both jobdate001, set at creation, and jobdate002, set
		// just before the update.
		assertThat(row("JobDate", "VD-JD1")).containsEntry("jobdate001", "2025-01-01").containsEntry("jobdate002", "2025-01-31");
		s.deleteJobDate(jd).executeRequest(cap);
		assertThat(row("JobDate", "VD-JD1")).isNull();

		// filter adds an OData $filter on key3. Only one seeded row is expected to match, and
		// seqno is compared as an Integer.
		assertThat(s.getAllFixedValue().filter(FixedValue.KEY3.eq("RED")).executeRequest(cap))
				.extracting(FixedValue::getId, FixedValue::getSeqno, FixedValue::getDat3).containsExactly(tuple("FV0002", 1, "reduced rate"));
		assertThat(s.getFixedValueByKey("FV0003").executeRequest(cap).getApp_id()).isEqualTo("ZZ-0001");
		FixedValue fv = FixedValue.builder().id("VD-FV1").app_id("VD-APP").key1("K1").seqno(2).dat1("d1").build();
		s.createFixedValue(fv).executeRequest(cap);
		fv.setDat2("d2");
		s.updateFixedValue(fv).executeRequest(cap);
		// seqno is stored as the number 2, not as text, so the row check compares it with an
		// Integer.
		assertThat(row("FixedValue", "VD-FV1")).containsEntry("app_id", "VD-APP").containsEntry("seqno", 2).containsEntry("dat2", "d2");
		s.deleteFixedValue(fv).executeRequest(cap);
		assertThat(row("FixedValue", "VD-FV1")).isNull();

		// Both variants of VAR001 are expected, in id order.
		assertThat(s.getAllVariantValue().filter(VariantValue.VARIANT_ID.eq("VAR001")).executeRequest(cap))
				.extracting(VariantValue::getId).containsExactly("VV0001", "VV0002");
		assertThat(s.getVariantValueByKey("VV0002").executeRequest(cap))
				.extracting(VariantValue::getOption, VariantValue::getLow, VariantValue::getHigh).containsExactly("BT", "2000", "2999");
		VariantValue vv = VariantValue.builder().id("VD-VV1").app_id("VD-APP").field_id("BUKRS").sign("I").low("1").build();
		s.createVariantValue(vv).executeRequest(cap);
		vv.setHigh("9");
		s.updateVariantValue(vv).executeRequest(cap);
		assertThat(row("VariantValue", "VD-VV1")).containsEntry("field_id", "BUKRS").containsEntry("low", "1").containsEntry("high", "9");
		s.deleteVariantValue(vv).executeRequest(cap);
		assertThat(row("VariantValue", "VD-VV1")).isNull();
	}

	@Test
	void commonServiceBatchRunsReadsAndOneChangeSet() {
		DefaultCommonService s = new DefaultCommonService();
		// The entities are read first so that the update and delete in the batch carry their full
		// keys. dat1 is changed only locally before the batch.
		FixedValue fv = s.getFixedValueByKey("FV0002").executeRequest(cap);
		fv.setDat1("9");
		VariantValue vv = s.getVariantValueByKey("VV0003").executeRequest(cap);
		// The helper is kept in a variable because getReadResult finds the read's result by this
		// same object.
		JobDateByKeyFluentHelper read = s.getJobDateByKey("JD0001");

		// One read and one change set of create, update and delete are sent in a single batch
		// request. OData applies a change set as a unit.
		BatchResponse response = s.batch().addReadOperations(read).beginChangeSet()
				.createJobDate(JobDate.builder().id("VD-JD2").jobdate001("2025-02-01").build())
				.updateFixedValue(fv).deleteVariantValue(vv).endChangeSet().executeRequest(cap);

		assertThat(response.getReadResult(read).getJobdate002()).isEqualTo("2024-04-30");
		// get(0) is the first change set's outcome, wrapped in a Try, hence the second get.
		assertThat(response.get(0).get().getCreatedEntities()).extracting(e -> ((JobDate) e).getId()).containsExactly("VD-JD2");
		assertThat(row("JobDate", "VD-JD2")).containsEntry("jobdate001", "2025-02-01");
		// dat3 was not touched, so it must still hold the seeded value after the update.
		assertThat(row("FixedValue", "FV0002")).containsEntry("dat1", "9").containsEntry("dat3", "reduced rate");
		// The delete in the change set must have removed the row.
		assertThat(row("VariantValue", "VV0003")).isNull();
	}

	@Test
	void zs4z0003SrvReadsCommonParametersAndOneByKey() {
		DefaultZS4Z0003SRVService s = new DefaultZS4Z0003SRVService();
		assertThat(s.getAllCommonParameter().filter(CommonParameter.PROGRAM.eq("JOBMNG")).executeRequest(s4))
				.extracting(CommonParameter::getParamKey1, CommonParameter::getValue1)
				.containsExactlyInAnyOrder(tuple("RETRY_WAIT", "100"), tuple("RETRY_CNT", "3"));
		// The key has nine parts, several of them empty strings, and all must match the seeded
		// row.
		assertThat(s.getCommonParameterByKey("PG0001", "RANGE", "", "JA", "BUKRS", "", "", "", "001").executeRequest(s4))
				.extracting(CommonParameter::getSIGN, CommonParameter::getOption, CommonParameter::getZLow, CommonParameter::getZHigh)
				.containsExactly("I", "BT", "1000", "1999");
	}

	@Test
	void zdctvarvcCdsReadsVariablesAndOneByKey() {
		DefaultZDCTVARVCCDSService s = new DefaultZDCTVARVCCDSService();
		// Rows are expected ordered by variable name and then by number.
		assertThat(s.getAllD_C_TVARVC().executeRequest(s4)).extracting(D_C_TVARVC::getVariableName, D_C_TVARVC::getNumber)
				.containsExactly(tuple("Z_BUKRS", "0000"), tuple("Z_BUKRS", "0001"), tuple("Z_FISCAL_YEAR", "0000"));
		assertThat(s.getD_C_TVARVCByKey("Z_BUKRS", "S", "0001").executeRequest(s4))
				.extracting(D_C_TVARVC::getINCLEXCL, D_C_TVARVC::getOption, D_C_TVARVC::getFieldValue, D_C_TVARVC::getFieldValue_2)
				.containsExactly("I", "BT", "2000", "2999");
	}

	@Test
	void zdcdAuthCommonSrvReadsAndAnUpdateOfADeniedKeyGetsASapMessage() {
		DefaultZDCDAUTHCOMMONSRVService s = new DefaultZDCDAUTHCOMMONSRVService();
		assertThat(s.getAllZDCD_AUTHCOM().filter(ZDCD_AUTHCOM.OBJECT.eq("F_BKPF_BUK")).executeRequest(s4))
				.extracting(ZDCD_AUTHCOM::getValue_2).containsExactly("1000", "2000");
		// This entity's key has fifteen parts, most of them empty here.
		ZDCD_AUTHCOM permitted = s.getZDCD_AUTHCOMByKey("M_BEST_EKO", "ACTVT", "03", "EKORG", "1000", "", "", "", "", "", "", "",
				"", "", "").executeRequest(s4);
		assertThat(permitted.getFlgAuth()).isTrue();

		// The update is not expected to throw in either case. Unchanged values come back with no
		// sap-message header, but after value_2 changes to a value the server denies, the header
		// names the object and the field value.
		assertThat(sapMessage(s.updateZDCD_AUTHCOM(permitted).executeRequest(s4))).isNull();
		permitted.setValue_2("9000");
		assertThat(sapMessage(s.updateZDCD_AUTHCOM(permitted).executeRequest(s4))).contains("M_BEST_EKO", "EKORG = 9000");
	}

	private static String sapMessage(ModificationResponse<ZDCD_AUTHCOM> response) {
		// Header names are compared ignoring case, as HTTP header names are case-insensitive.
		// Several values of the header are joined with commas, and null means the header is
		// absent.
		return response.getResponseHeaders().entrySet().stream().filter(e -> e.getKey().equalsIgnoreCase("sap-message"))
				.map(e -> String.join(",", e.getValue())).findFirst().orElse(null);
	}
}
