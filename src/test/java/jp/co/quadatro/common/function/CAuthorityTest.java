/*
 * Checks CAuthority's three steps on logged rows. init reads an app's authority objects and their
 * fixed field values. build groups each log row's checked values by object. checkAuth asks the
 * authorization service which values are denied and returns them as where conditions, which
 * selectLog then uses to keep only permitted rows. Also checks how SapMessageList and SapMessage
 * split sap-message headers into id, code, severity and text. Because the class is transactional,
 * the inserted app, field and log rows are rolled back after each test.
 */
package jp.co.quadatro.common.function;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

import jp.co.quadatro.common.entity.sk001.Zz0007T;
import jp.co.quadatro.common.service.ResultService;
import stubs.StandIns;

/**
 * Authority checks of log rows against Z_DCD_AUTH_COMMON_SRV (stand-in permits F_BKPF_BUK ACTVT 03 with
 * BUKRS 1000/2000 and M_BEST_EKO ACTVT 03 with EKORG 1000). App and log rows keyed AU-*.
 */
@SpringBootTest
@Transactional
class CAuthorityTest {

	@Autowired private CAuthority authority;
	@Autowired private ResultService resultService;
	@Autowired private JdbcTemplate jdbc;

	@BeforeAll
	static void standIns() throws Exception {
		StandIns.start();
	}

	@Test
	void checkAuthReturnsTheDeniedValuesAndSelectLogKeepsOnlyThePermittedRows() throws Throwable {
		// object 1 checks BUKRS (log field 2) and GSBER (log field 4, empty in every row), object 2 EKORG (log field 3);
		// a pair without a value is not sent
		jdbc.update("INSERT INTO SK001.ZZ_0001_T (APP_ID, OBJECT01, FIELD_ID011, FIELD_VALUE011, FIELD_ID012, FIELD_VALUE012,"
				+ " OBJECT02, FIELD_ID021, FIELD_VALUE021) VALUES ('AU-APP', 'F_BKPF_BUK', 'ACTVT', '03', 'NOVAL', '',"
				+ " 'M_BEST_EKO', 'ACTVT', '03')");
		// SEQ_NO 1 maps no authority field, so the first log value, the r1 to r6 name, is never
		// checked.
		jdbc.update("INSERT INTO SK001.ZZ_0005_T (APP_ID, SEQ_NO, AUTH_FIELD_ID01, AUTH_FIELD_ID02) VALUES"
				+ " ('AU-APP', 1, NULL, NULL), ('AU-APP', 2, 'BUKRS', NULL), ('AU-APP', 3, NULL, 'EKORG'), ('AU-APP', 4, 'GSBER', NULL)");
		String uuid = "AU-RUN1";
		// Each list is one log row: a name, a BUKRS value and an EKORG value. No fourth value
		// exists, so GSBER is empty in every row.
		for (List<String> data : List.of(List.of("r1", "1000", "1000"), List.of("r2", "3000", "1000"),
				List.of("r3", "2000", "9000"), List.of("r4", "1000", ""), List.of("r5", "3000", "9000"),
				List.of("r6", "2000", "1000"))) {
			// The name is also stored as the message text, which is how the final selectLog result
			// is identified as r1, r4 and r6.
			resultService.log(uuid, data, "E", null, null, data.get(0));
		}
		List<Zz0007T> logs = resultService.selectLog(uuid);

		// One map per object slot, from object to its fixed field and value. NOVAL has an empty
		// value, so it is not in the map. The third slot is empty because the app sets only two
		// objects.
		Map<String, Map<String, String>>[] appmap = authority.init("AU-APP");
		assertThat(appmap[0]).isEqualTo(Map.of("F_BKPF_BUK", Map.of("ACTVT", "03")));
		assertThat(appmap[1]).isEqualTo(Map.of("M_BEST_EKO", Map.of("ACTVT", "03")));
		assertThat(appmap[2]).isEmpty();

		// Keys are the value combinations seen in the logs, each mapping field names to the log
		// field numbers they came from; for example, 3000 maps BUKRS to field 2. The empty GSBER
		// adds no element to any key.
		List<Map<List<String>, Map<List<String>, List<Integer>>>> authList = authority.build("AU-APP", logs);
		assertThat(authList.get(0)).containsOnlyKeys(List.of("1000"), List.of("3000"), List.of("2000"));
		assertThat(authList.get(0).get(List.of("3000"))).isEqualTo(Map.of(List.of("BUKRS"), List.of(2)));
		// r4 has no EKORG, so it is not checked for object 2
		assertThat(authList.get(1)).containsOnlyKeys(List.of("1000"), List.of("9000"));
		// Empty, because no third object is set for AU-APP.
		assertThat(authList.get(2)).isEmpty();

		// another request's build on its own thread leaves this one's lists alone
		Thread other = new Thread(() -> authority.build("AU-OTHER", logs));
		other.start();
		// join waits for the other thread's build to finish, so the check below runs after it.
		other.join();

		// Only denied values come back: 3000 in inp002, a BUKRS outside 1000 and 2000, and 9000 in
		// inp003, an EKORG other than 1000. Each inner list is one condition of column and value.
		List<List<String[]>> where = authority.checkAuth("s4hana", logs);
		assertThat(where).extracting(cond -> cond.stream().map(Arrays::toString).toList())
				.containsExactlyInAnyOrder(List.of("[inp002, 3000]"), List.of("[inp003, 9000]"));
		// With those conditions, r1 (1000/1000), r4 (1000 with no EKORG) and r6 (2000/1000)
		// remain; r2, r3 and r5 each hold a denied value.
		assertThat(resultService.selectLog(uuid, null, where, null, null, new HashMap<>()))
				.extracting(Zz0007T::getMessageText).containsExactly("r1", "r4", "r6");

		// log rows without any checked value send no request and give null
		Zz0007T empty = new Zz0007T();
		// Only inp001 is set, and field 1 maps to no authority field, so nothing is left to check.
		empty.setInp001("x");
		authority.build("AU-APP", List.of(empty));
		assertThat(authority.checkAuth("s4hana", List.of(empty))).isNull();
	}

	@Test
	void sapMessageListParsesTheHeaderAndItsDetails() throws Exception {
		// This header and its two details give three messages: the header's own message first,
		// then its details in order.
		Header header = new BasicHeader("sap-message", "{\"code\":\"ZDCD_AUTH/001\",\"message\":\"No authorization\","
				+ "\"severity\":\"error\",\"target\":\"\",\"details\":[{\"code\":\"ZDCD_AUTH/002\",\"message\":\"BUKRS = 3000\","
				+ "\"severity\":\"info\"},{\"code\":\"ZZ/003\",\"message\":\"second\",\"severity\":\"warning\"}]}");
		Header plain = new BasicHeader("sap-message", "{\"code\":\"ABC/010\",\"message\":\"plain\",\"severity\":\"success\"}");
		// a message class with slashes splits at the last one; a code without a slash is all id
		Header slashes = new BasicHeader("sap-message", "{\"code\":\"/IWBEP/CM_MGW_RT/021\",\"message\":\"slashes\","
				+ "\"severity\":\"error\",\"details\":[{\"code\":\"NOSLASH\",\"message\":\"none\",\"severity\":\"info\"}]}");
		assertThat(new SapMessageList(new Header[] { header, plain, slashes }))
				.extracting(SapMessage::getId, SapMessage::getCode, SapMessage::getSeverity, SapMessage::getMessage)
				.containsExactly(tuple("ZDCD_AUTH", "001", "error", "No authorization"),
						tuple("ZDCD_AUTH", "002", "info", "BUKRS = 3000"), tuple("ZZ", "003", "warning", "second"),
						tuple("ABC", "010", "success", "plain"), tuple("/IWBEP/CM_MGW_RT", "021", "error", "slashes"),
						tuple("NOSLASH", "", "info", "none"));
		// With no headers, the list still holds one message with an empty id and empty text.
		assertThat(new SapMessageList(new Header[0])).extracting(SapMessage::getId, SapMessage::getMessage)
				.containsExactly(tuple("", ""));

		// "ID/NNN" splits at the last slash only for a numeric code of 1 to 3 characters
		assertThat(List.of(new SapMessage("A/B/001", "info", "m"), new SapMessage("ABC/1234", "info", "m"),
				new SapMessage("ABC/x1", "info", "m"), new SapMessage("/001", "info", "m"), new SapMessage("ABC/", "info", "m")))
				.extracting(SapMessage::getId, SapMessage::getCode)
				.containsExactly(tuple("A/B", "001"), tuple("ABC/1234", ""), tuple("ABC/x1", ""), tuple("/001", ""),
						tuple("ABC/", ""));
	}
}
