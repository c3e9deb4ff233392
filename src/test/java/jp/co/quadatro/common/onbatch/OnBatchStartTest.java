/*
 * Tests OnBatchStart.execute and init without a test transaction, because execute commits its own
 * rows and the polling outcome can only be seen in committed data. Each test builds contexts with
 * random uuids and records them in the list; after every test, cleanUp deletes the variant and
 * queue rows of those uuids and resets the scheduler server. Through these helpers, execute always
 * sends the same two BUKRS variant rows, and only the job id decides which run behaviour the
 * scheduler server plays back. The result code and the final QUEUING_STATUS and QUEUING_DESC show
 * which way the polling ended.
 */
package jp.co.quadatro.common.onbatch;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.assertj.core.api.Assertions.tuple;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import jp.co.quadatro.common.entity.sk001.Zz0011T;
import stubs.StandIns;
import stubs.jobscheduler.JobSchedulerServer;

/**
 * OnBatchStart in the default profile: queue rows keyed by random uuids under app OB-APP, committed by
 * execute and deleted after each test. Job ids 9001-9003 take their run behaviour from
 * stubs/jobscheduler/jobs.json, 9100 the default behaviour (no run, TRIGGERED, then SUCCESS/200).
 */
@SpringBootTest
class OnBatchStartTest {

	@Autowired private OnBatchStart onBatchStart;
	@Autowired private JdbcTemplate jdbc;
	/**
	 * Every uuid a test creates, collected so cleanUp can delete its committed rows; each test
	 * method gets a fresh instance of the class, so the list starts empty.
	 */
	private final List<String> uuids = new ArrayList<>();

	@BeforeAll
	static void standIns() throws Exception {
		StandIns.start();
	}

	@AfterEach
	void cleanUp() {
		for (String uuid : uuids) {
			// Deletes from both tables, since execute writes variant rows to ZZ_0011_T as well as
			// the queue row to ZZ_0013_T.
			jdbc.update("DELETE FROM SK001.ZZ_0011_T WHERE UUID = ?", uuid);
			jdbc.update("DELETE FROM SK001.ZZ_0013_T WHERE UUID = ?", uuid);
		}
		JobSchedulerServer.reset();
	}

	/** init's context with the OAuth stand-in's client and a short poll wait. */
	private OnBatchContext context() {
		UUID uuid = UUID.randomUUID();
		uuids.add(uuid.toString());
		OnBatchContext context = onBatchStart.init(uuid);
		context.setToken_usrid("sb-common-client");
		context.setToken_paswd("common-secret");
		// Cuts the wait between polls from init's 500 ms to 10 ms, so the default 20 polls finish
		// in a fraction of a second.
		context.setRetry_wait(10);
		return context;
	}

	private static Zz0011T variant(String fieldId, int seqNo, String low) {
		Zz0011T v = new Zz0011T();
		v.setFieldId(fieldId);
		v.setSeqNo(seqNo);
		v.setSign("I");
		v.setOption("EQ");
		v.setLow(low);
		return v;
	}

	/**
	 * Always sends sequences 1 and 2 of field BUKRS with values 1000 and 2000, so a test can count
	 * exactly two variant rows per request.
	 */
	private int execute(OnBatchContext context, int jobId) throws Exception {
		return onBatchStart.execute(context, jobId, "OB-APP", "OB-VAR", "JA", "user1",
				List.of(variant("BUKRS", 1, "1000"), variant("BUKRS", 2, "2000")));
	}

	private Map<String, Object> queueRow(OnBatchContext context) {
		return jdbc.queryForMap("SELECT * FROM SK001.ZZ_0013_T WHERE UUID = ?", context.getUuid().toString());
	}

	private int count(String table, OnBatchContext context) {
		return jdbc.queryForObject("SELECT COUNT(*) FROM SK001." + table + " WHERE UUID = ?", Integer.class,
				context.getUuid().toString());
	}

	@Test
	void executeStartsTheJobAndConfirmsTheQueuedRequest() throws Exception {
		OnBatchContext context = context();
		// Job 9100 answers no run, then TRIGGERED, then SUCCESS, so execute returns 0 on the third
		// poll.
		assertThat(execute(context, 9100)).isZero();

		// committed: the queue row in status I after three polls (no run, TRIGGERED, SUCCESS)
		Map<String, Object> que = queueRow(context);
		// QUEUING_DESC records where polling stopped: i=2 is the third poll counting from 0, out
		// of init's default retry_cnt of 20.
		assertThat(que).containsEntry("JOB_ID", 9100).containsEntry("APP_ID", "OB-APP")
				.containsEntry("VARIANT_ID", "OB-VAR").containsEntry("QUEUING_LANG", "JA")
				.containsEntry("QUEUING_USER_ID", "user1").containsEntry("QUEUING_STATUS", "I")
				.containsEntry("QUEUING_DESC", "confirmQue getRetry_cnt()=20,i=2");
		assertThat(que.get("REGIST_TIMESTAMP")).isNotNull();
		assertThat(jdbc.queryForList("SELECT APP_ID, VARIANT_ID, FIELD_ID, SEQ_NO, LOW, REGIST_USER_ID FROM SK001.ZZ_0011_T"
				+ " WHERE UUID = ? ORDER BY SEQ_NO", context.getUuid().toString()))
				.extracting(r -> r.get("APP_ID"), r -> r.get("VARIANT_ID"), r -> r.get("FIELD_ID"), r -> r.get("SEQ_NO"),
						r -> r.get("LOW"), r -> r.get("REGIST_USER_ID"))
				.containsExactly(tuple("OB-APP", "OB-VAR", "BUKRS", 1, "1000", "user1"),
						tuple("OB-APP", "OB-VAR", "BUKRS", 2, "2000", "user1"));
		// the schedule sent to Job Scheduler: one-time, active, now
		assertThat(JobSchedulerServer.getSchedules(9100)).singleElement().satisfies(s -> {
			assertThat(s.get("type").asText()).isEqualTo("one-time");
			assertThat(s.get("active").asBoolean()).isTrue();
			assertThat(s.get("time").asText()).isEqualTo("now");
		});
	}

	@Test
	void executeMarksTheRequestFailedForAnErrorRunAndWhenPollingRunsOut() throws Exception {
		// 9002: the run finishes with httpStatus 500
		OnBatchContext failed = context();
		// A run that ends with httpStatus 500 makes execute return 1 and write the status into
		// QUEUING_DESC.
		assertThat(execute(failed, 9002)).isEqualTo(1);
		assertThat(queueRow(failed)).containsEntry("QUEUING_STATUS", "E")
				.containsEntry("QUEUING_DESC", "executionLogErr httpStatus=500");
		// Even when the run fails, the two variant rows stay committed.
		assertThat(count("ZZ_0011_T", failed)).isEqualTo(2);

		// 9003: the run stays TRIGGERED
		OnBatchContext pending = context();
		// Only 3 polls are allowed, so a run that stays TRIGGERED runs out: after polls 0, 1 and
		// 2, i reaches 3 and execute returns 2.
		pending.setRetry_cnt(3);
		assertThat(execute(pending, 9003)).isEqualTo(2);
		assertThat(queueRow(pending)).containsEntry("QUEUING_STATUS", "E")
				.containsEntry("QUEUING_DESC", "retryOver getRetry_cnt()=3,i=3");
		assertThat(count("ZZ_0011_T", pending)).isEqualTo(2);
	}

	@Test
	void initKeepsThePlaceholderCredentialsWhichTheTokenServerRefusesSoExecuteRollsBack() {
		UUID uuid = UUID.randomUUID();
		uuids.add(uuid.toString());
		OnBatchContext context = onBatchStart.init(uuid);
		// Without the profile binding, init keeps the default credential strings and sets the
		// relative endpoint paths, a 500 ms wait and 20 polls.
		assertThat(context).extracting(OnBatchContext::getUuid, OnBatchContext::getToken_url,
				OnBatchContext::getToken_usrid, OnBatchContext::getToken_paswd, OnBatchContext::getSchedule_url,
				OnBatchContext::getLog_url, OnBatchContext::getRetry_wait, OnBatchContext::getRetry_cnt)
				.containsExactly(uuid, "/oauth/token", "<JOBSCHEDULER_CLIENT_ID>", "<JOBSCHEDULER_CLIENT_SECRET>",
						"/scheduler/jobs/{jobId}/schedules", "/scheduler/jobs/{jobId}/schedules/{scheduleId}/runs", 500, 20);

		// the refused token answer has no access_token: execute throws and its rows are rolled back
		assertThatThrownBy(() -> execute(context, 9001));
		// Both counts are zero, so the queue row and the variant rows written before the token
		// failure were rolled back together when execute threw.
		assertThat(count("ZZ_0013_T", context)).isZero();
		assertThat(count("ZZ_0011_T", context)).isZero();
	}
}
