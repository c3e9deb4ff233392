/*
 * Tests QueuingService.selectForUpdate, which takes the oldest waiting queue row and marks it
 * started. Three rows are inserted: two waiting ('I') rows with different registration times and
 * one error ('E') row that is older than both. Repeated calls must drain the waiting rows oldest
 * first, return null once none remain, and never touch the error row. The deletes and inserts are
 * rolled back with the test transaction.
 */
package jp.co.quadatro.common.service;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

import jp.co.quadatro.common.entity.sk001.Zz0013T;

/** Queue rows keyed QS-*; the test's transaction empties the queue first and rolls back. */
@SpringBootTest
@Transactional
class QueuingServiceTest {

	@Autowired private QueuingService queuingService;
	@Autowired private JdbcTemplate jdbc;

	/**
	 * Inserts a queue row with fixed app, variant, language and user; the status and registration
	 * timestamp are what decide which row is picked.
	 */
	private void queue(String uuid, int jobId, String status, String registTimestamp) {
		jdbc.update("INSERT INTO SK001.ZZ_0013_T (UUID, JOB_ID, APP_ID, VARIANT_ID, QUEUING_DATE, QUEUING_LANG, QUEUING_USER_ID,"
				+ " QUEUING_STATUS, REGIST_TIMESTAMP) VALUES (?, ?, 'QS-APP', 'QS-VAR', DATE '2024-05-01', 'JA', 'user1', ?, ?)",
				uuid, jobId, status, java.sql.Timestamp.valueOf(registTimestamp));
	}

	private String status(String uuid) {
		return jdbc.queryForObject("SELECT QUEUING_STATUS FROM SK001.ZZ_0013_T WHERE UUID = ?", String.class, uuid);
	}

	@Test
	void selectForUpdateTakesTheOldestWaitingRowAndMarksItStarted() {
		// Empties the whole queue so no existing row can be older than the test rows; the rollback
		// restores them afterwards.
		jdbc.update("DELETE FROM SK001.ZZ_0013_T");
		queue("QS-NEW", 2, "I", "2024-05-01 10:00:00");
		queue("QS-OLD", 1, "I", "2024-05-01 09:00:00");
		// This error row is the oldest of the three, but only waiting rows are picked.
		queue("QS-ERR", 3, "E", "2024-05-01 08:00:00");

		Zz0013T first = queuingService.selectForUpdate();
		// The returned entity still shows status I, while the table already holds S, so the caller
		// gets the row as it was read before the update.
		assertThat(first).extracting(Zz0013T::getUuid, Zz0013T::getJobId, Zz0013T::getAppId, Zz0013T::getVariantId,
				Zz0013T::getQueuingLang, Zz0013T::getQueuingUserId, Zz0013T::getQueuingStatus)
				.containsExactly("QS-OLD", 1, "QS-APP", "QS-VAR", "JA", "user1", "I");
		assertThat(status("QS-OLD")).isEqualTo("S");
		assertThat(status("QS-NEW")).isEqualTo("I");

		// With QS-OLD now at S, the next call takes the other waiting row.
		assertThat(queuingService.selectForUpdate().getUuid()).isEqualTo("QS-NEW");
		// No waiting rows are left, so selectForUpdate returns null.
		assertThat(queuingService.selectForUpdate()).isNull();
		assertThat(status("QS-ERR")).isEqualTo("E");
	}
}
