/*
 * Tests ResultService: start, the log overloads and end record a job run and its messages, and
 * selectJob and selectLog read them back with filters, sorting and paging. The first test follows
 * one run through every write method. The second builds four runs of variant RS-VAR2 out of time
 * order and checks status filters, date/time bounds, map-driven ordering and limit/offset. The
 * third writes log rows with two data values each and checks type filters, where groups that drop
 * matching rows, skipped rows and paging. All rows are rolled back with the test transaction.
 */
package jp.co.quadatro.common.service;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

import jp.co.quadatro.common.entity.sk001.CmResultJobT;
import jp.co.quadatro.common.entity.sk001.Zz0007T;

/** Job and log rows keyed RS-*. */
@SpringBootTest
@Transactional
class ResultServiceTest {

	@Autowired private ResultService resultService;
	@Autowired private JdbcTemplate jdbc;

	private static Date at(String dateTime) throws Exception {
		// Parses to minute precision in the JVM's default time zone, the same zone fmt uses to
		// format the values back.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(dateTime);
	}

	private static String fmt(String pattern, Date date) {
		return new SimpleDateFormat(pattern).format(date);
	}

	private static Zz0007T logRow(String uuid, String type, String text) {
		Zz0007T row = new Zz0007T();
		row.setUuid(uuid);
		row.setMessageType(type);
		row.setMessageText(text);
		return row;
	}

	private void variantName(String variantId, String name) {
		// The variant name is stored under language RJ, the language selectJob is called with, so
		// the job row can carry the variant's name.
		jdbc.update("INSERT INTO SK001.ZZ_0010_T (APP_ID, VARIANT_ID, LANGU, VARIANT_NAME) VALUES ('RS-APP', ?, 'RJ', ?)", variantId, name);
	}

	private List<String> jobs(List<String> status, String startDate, String startTime, String endDate, String endTime,
			String limit, String offset, Map<String, String> order) {
		// Pins language RJ, app RS-APP and variant RS-VAR2 and returns only the uuids, in the
		// order selectJob produced them, so each check is a list of run ids.
		return resultService.selectJob("RJ", null, null, "RS-APP", "RS-VAR2", null, status, startDate, startTime, endDate,
				endTime, limit, offset, order).stream().map(CmResultJobT::getUuid).toList();
	}

	@Test
	void startLogAndEndRecordOneRunThatSelectLogAndSelectJobReadBack() throws Exception {
		String uuid = "RS-RUN1";
		variantName("RS-VAR1", "variant one");
		assertThat(resultService.start(uuid, "RS-JOB", "RS-APP", "RS-VAR1", at("2024-03-01 10:00"), "user1", "in.csv")).isEqualTo(1);
		assertThat(resultService.log(logRow(uuid, "I", "single"))).isEqualTo(1);
		// The list overload writes every entry and returns the count written, here 2.
		assertThat(resultService.log(List.of(logRow(uuid, "I", "list a"), logRow(uuid, "W", "list b")))).isEqualTo(2);
		// This overload copies the data list into INP columns and returns 1 for the single row it
		// writes.
		assertThat(resultService.log(uuid, List.of("x", "y", "z"), "W", "ZZ", "001", "with data")).isEqualTo(1);
		assertThat(resultService.log(uuid, "E", "ZZ", "002", "plain")).isEqualTo(1);
		// end fills in the end time, the four counters and the final status, and returns the
		// number of rows updated.
		assertThat(resultService.end(uuid, at("2024-03-01 10:05"), 5, 3, 1, 1, "E")).isEqualTo(1);
		// An unknown uuid updates no row, so end returns 0 and throws nothing.
		assertThat(resultService.end("RS-NONE", new Date(), 0, 0, 0, 0, "E")).isZero();

		List<Zz0007T> log = resultService.selectLog(uuid);
		assertThat(log).extracting(Zz0007T::getMessageType, Zz0007T::getMessageText).containsExactly(tuple("I", "single"),
				tuple("I", "list a"), tuple("W", "list b"), tuple("W", "with data"), tuple("E", "plain"));
		// Sequence numbers rise strictly across separate log calls, and selectLog returns the rows
		// in that order.
		assertThat(log).extracting(Zz0007T::getSeqno).isSorted().doesNotHaveDuplicates();
		// setData fills INP001.. in list order and stops where the list ends
		assertThat(log.get(3)).extracting(Zz0007T::getInp001, Zz0007T::getInp002, Zz0007T::getInp003, Zz0007T::getInp004,
				Zz0007T::getMessageId, Zz0007T::getMessageNo).containsExactly("x", "y", "z", null, "ZZ", "001");

		// Filtering by uuid alone: all other filters are null and the order map is empty.
		List<CmResultJobT> job = resultService.selectJob("RJ", uuid, null, null, null, null, null, null, null, null, null,
				null, null, new HashMap<>());
		assertThat(job).singleElement().satisfies(j -> {
			assertThat(j).extracting(CmResultJobT::getJobId, CmResultJobT::getVariantName, CmResultJobT::getUserId,
					CmResultJobT::getStatus, CmResultJobT::getFileName, CmResultJobT::getCntTarget, CmResultJobT::getCntSuccess,
					CmResultJobT::getCntWarning, CmResultJobT::getCntError)
					.containsExactly("RS-JOB", "variant one", "user1", "E", "in.csv", 5, 3, 1, 1);
			// The start and end dates come back with their time of day at midnight, while the
			// separate time fields keep 10:00 and 10:05, so date and time are stored apart.
			assertThat(fmt("yyyy-MM-dd HH:mm", j.getStartDate()) + "/" + fmt("HH:mm", j.getStartTime()) + "/"
					+ fmt("yyyy-MM-dd HH:mm", j.getEndDate()) + "/" + fmt("HH:mm", j.getEndTime()))
					.isEqualTo("2024-03-01 00:00/10:00/2024-03-01 00:00/10:05");
		});
	}

	@Test
	void selectJobFiltersByStatusListAndDateTimeBoundsAndPagesInMapOrder() throws Exception {
		variantName("RS-VAR2", "variant two");
		resultService.start("RS-J1", "RS-JOB", "RS-APP", "RS-VAR2", at("2024-04-01 09:00"), "user1", null);
		resultService.end("RS-J1", at("2024-04-01 09:30"), 1, 1, 0, 0, "S");
		resultService.start("RS-J3", "RS-JOB", "RS-APP", "RS-VAR2", at("2024-04-02 10:00"), "user1", null);
		resultService.end("RS-J3", at("2024-04-03 07:00"), 1, 0, 0, 1, "E");
		resultService.start("RS-J2", "RS-JOB", "RS-APP", "RS-VAR2", at("2024-04-02 08:00"), "user1", null);
		resultService.end("RS-J2", at("2024-04-02 18:00"), 1, 0, 1, 0, "W");
		// RS-J4 is started but never ended, so it has no end date or time.
		resultService.start("RS-J4", "RS-JOB", "RS-APP", "RS-VAR2", at("2024-04-03 10:00"), "user1", null);
		Map<String, String> none = new HashMap<>();

		// Only runs whose status is in the list are returned: RS-J1 (S) and RS-J3 (E), not RS-J2
		// (W) or the unended RS-J4.
		assertThat(jobs(List.of("S", "E"), null, null, null, null, null, null, none)).containsExactly("RS-J1", "RS-J3");
		// an empty status list filters nothing, as null does
		assertThat(jobs(List.of(), "2024-04-02", null, null, null, null, null, none)).containsExactly("RS-J2", "RS-J3", "RS-J4");
		// Date and time form one lower bound: RS-J2 started at 08:00 on the bound day, before
		// 09:00, so it drops out, while RS-J3 at 10:00 stays.
		assertThat(jobs(null, "2024-04-02", "09:00:00", null, null, null, null, none)).containsExactly("RS-J3", "RS-J4");
		// An end-date upper bound keeps the runs that ended on or before that day and drops RS-J4,
		// which has no end.
		assertThat(jobs(null, null, null, "2024-04-02", null, null, null, none)).containsExactly("RS-J1", "RS-J2");
		// Adding 09:00 as the end time drops RS-J2, which ended at 18:00 on the bound day; RS-J1
		// ended on an earlier day, so its 09:30 does not matter.
		assertThat(jobs(null, null, null, "2024-04-02", "09:00:00", null, null, none)).containsExactly("RS-J1");

		Map<String, String> order = new LinkedHashMap<>();
		// Unknown keys are ignored, the direction is case-insensitive, and a null direction still
		// sorts; the map's insertion order sets the sort priority.
		order.put("noSuchKey", "DESC");
		order.put("startDate", "desc");
		order.put("startTime", null);
		// Sorted by start date descending and then start time ascending: RS-J2 at 08:00 comes
		// before RS-J3 at 10:00 on the same day.
		assertThat(jobs(null, null, null, null, null, null, null, order)).containsExactly("RS-J4", "RS-J2", "RS-J3", "RS-J1");
		// Offset 1 skips RS-J4 and limit 2 takes the next two runs of that order.
		assertThat(jobs(null, null, null, null, null, "2", "1", order)).containsExactly("RS-J2", "RS-J3");
	}

	@Test
	void selectLogFiltersTypesDropsWhereMatchesAndSkippedRows() {
		String uuid = "RS-RUN3";
		resultService.log(uuid, List.of("A", "B"), "E", null, null, "A B");
		resultService.log(uuid, List.of("A", "C"), "E", null, null, "A C");
		resultService.log(uuid, List.of("D", "B"), "W", null, null, "D B");
		resultService.log(uuid, List.of("A", "C"), "I", null, null, "info");
		resultService.log(uuid, List.of("E", "Q"), "W", null, null, "E Q");
		// Only one data value, so INP002 of this row stays NULL.
		resultService.log(uuid, List.of("A"), "I", null, null, "A null");
		Zz0007T skipped = logRow(uuid, "E", "skipped");
		skipped.setFlgskip("X");
		resultService.log(skipped);

		// Each inner list is one group whose conditions must all hold; a row that meets any whole
		// group is dropped. "A B" meets the first group and "E Q" the second.
		List<List<String[]>> where = List.of(
				List.of(new String[] { "INP001", "A" }, new String[] { "INP002", "B" }),
				List.<String[]>of(new String[] { "INP002", "Q" }));
		Map<String, String> order = new LinkedHashMap<>();
		order.put("bogus", "ASC");
		order.put("inp001", "DESC");
		// Types E and W, minus the matched rows and the skipped row, leave "D B" and "A C", which
		// sort DESC on inp001 (D before A); the unknown key "bogus" is ignored.
		assertThat(resultService.selectLog(uuid, List.of("E", "W"), where, null, null, order))
				.extracting(Zz0007T::getMessageText).containsExactly("D B", "A C");
		// an empty type list filters nothing; a NULL column matches no condition that names it
		assertThat(resultService.selectLog(uuid, List.of(), null, "2", "3", new HashMap<>()))
				.extracting(Zz0007T::getMessageText).containsExactly("info", "E Q");
		assertThat(resultService.selectLog(uuid, List.of("I"), where, null, null, new HashMap<>()))
				.extracting(Zz0007T::getMessageText).containsExactly("info", "A null");
		assertThat(resultService.selectLog(uuid, List.of("E"), null, null, null, new HashMap<>()))
				.extracting(Zz0007T::getMessageText).containsExactly("A B", "A C");
	}
}
