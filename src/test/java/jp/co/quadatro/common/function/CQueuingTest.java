/*
 * Tests CQueuing.getQueuing end to end: OnBatchStart.execute first queues and confirms one
 * request, then getQueuing must hand back that same queue row and mark it started. When the queue
 * is empty it must keep polling before giving up. A second case removes the RETRY_WAIT parameter
 * from the OData rows and expects the error to be logged and then rethrown. Both cases run in one
 * rolled-back test transaction, and they reset the shared JobSchedulerServer and ODataStub state
 * in finally blocks so later tests start clean.
 */
package jp.co.quadatro.common.function;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

import jp.co.quadatro.common.entity.sk001.Zz0013T;
import jp.co.quadatro.common.onbatch.OnBatchContext;
import jp.co.quadatro.common.onbatch.OnBatchStart;
import stubs.StandIns;
import stubs.jobscheduler.JobSchedulerServer;
import stubs.odata.ODataStub;

/**
 * CQueuing against the OData stand-in (JOBMNG/GET RETRY_WAIT 100, RETRY_CNT 3). The test's
 * transaction, which OnBatchStart.execute and QueuingService join, empties the waiting queue
 * first and rolls everything back.
 */
@SpringBootTest
@Transactional
@ExtendWith(OutputCaptureExtension.class)
class CQueuingTest {

	@Autowired private CQueuing cqueuing;
	@Autowired private OnBatchStart onBatchStart;
	@Autowired private JdbcTemplate jdbc;

	@BeforeAll
	static void standIns() throws Exception {
		// Starts the shared HTTP servers once per class, before the Spring context is used, so the
		// token, scheduler and OData calls have somewhere to go.
		StandIns.start();
	}

	@Test
	void getQueuingPicksUpTheRequestThatOnBatchStartConfirmed() throws Exception {
		// Clears every waiting row ('I') inside the test transaction, so the only request
		// getQueuing can pick up is the one queued below; the rollback restores the deleted rows
		// afterwards.
		jdbc.update("DELETE FROM SK001.ZZ_0013_T WHERE QUEUING_STATUS = 'I'");
		UUID uuid = UUID.randomUUID();
		OnBatchContext context = onBatchStart.init(uuid);
		// Replaces init's credentials with the client the token server accepts; without this,
		// execute would fail to get a token.
		context.setToken_usrid("sb-common-client");
		context.setToken_paswd("common-secret");
		try {
			// Zero is execute's success result; the queue row it writes joins this transaction, so
			// getQueuing can see it without a commit.
			assertThat(onBatchStart.execute(context, 9001, "CQ-APP", "CQ-VAR", "JA", "user1", List.of())).isZero();
		} finally {
			// Drops the schedules the scheduler server recorded for job 9001, so other test
			// classes do not see them.
			JobSchedulerServer.reset();
		}

		Zz0013T picked = cqueuing.getQueuing();
		assertThat(picked).extracting(Zz0013T::getUuid, Zz0013T::getJobId, Zz0013T::getAppId, Zz0013T::getVariantId,
				Zz0013T::getQueuingLang, Zz0013T::getQueuingUserId)
				.containsExactly(uuid.toString(), 9001, "CQ-APP", "CQ-VAR", "JA", "user1");
		// getQueuing must also move the picked row from 'I' to 'S' in the table, which is what
		// stops a second call from returning it again.
		assertThat(jdbc.queryForObject("SELECT QUEUING_STATUS FROM SK001.ZZ_0013_T WHERE UUID = ?", String.class,
				uuid.toString())).isEqualTo("S");

		// nothing left: RETRY_CNT polls, each followed by a RETRY_WAIT sleep
		long start = System.nanoTime();
		assertThat(cqueuing.getQueuing()).isNull();
		// The lower bound follows from the parameters: 3 polls, each followed by a 100 ms wait,
		// gives 3 × 100 = 300 ms before null comes back.
		assertThat((System.nanoTime() - start) / 1_000_000).isGreaterThanOrEqualTo(300);
	}

	@Test
	void getQueuingRethrowsAMissingRetryWaitAfterLoggingMsg0006(CapturedOutput output) {
		try {
			// With the RETRY_WAIT row gone, reading the wait parameter fails with
			// IllegalArgumentException, which getQueuing must let through.
			ODataStub.rows("CommonParameterSet").removeIf(r -> "RETRY_WAIT".equals(r.get("ParamKey1")));
			assertThatThrownBy(() -> cqueuing.getQueuing()).isInstanceOf(IllegalArgumentException.class);
			// The captured log must hold the text of message MSG0006, which shows the failure was
			// logged before it was rethrown.
			assertThat(output).contains("An error occurred while reading the external service.");
		} finally {
			// Restores the removed parameter row even when an assertion fails, since the OData
			// rows are shared by every test.
			ODataStub.reset();
		}
	}
}
