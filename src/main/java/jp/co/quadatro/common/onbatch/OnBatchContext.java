/*
 * Holds the per-run settings that OnBatchStart.init fills and that execute and its HTTP helpers
 * read: the run UUID, the token, schedule and run-log endpoint paths with their {jobId} and
 * {scheduleId} placeholders, the client credentials, the schedule request body and the polling
 * limits. It has only getters and setters with no checks; retry_wait is in milliseconds and
 * retry_cnt is the number of polls.
 */
package jp.co.quadatro.common.onbatch;

import java.util.UUID;

public class OnBatchContext {
	/**
	 * Set once by init and used as the key of the queue row in every database write of one run.
	 */
	private UUID uuid;
	private String token_url;
	private String token_usrid;
	private String token_paswd;
	private String schedule_url;
	private String schedule_json;
	private String log_url;
	private int retry_wait;
	private int retry_cnt;

	public UUID getUuid() { return uuid; }
	public String getToken_url() { return token_url; }
	public String getToken_usrid() { return token_usrid; }
	public String getToken_paswd() { return token_paswd; }
	public String getSchedule_url() { return schedule_url; }
	public String getSchedule_json() { return schedule_json; }
	public String getLog_url() { return log_url; }
	public int getRetry_wait() { return retry_wait; }
	public int getRetry_cnt() { return retry_cnt; }

	public void setUuid(final UUID uuid) { this.uuid = uuid; }
	public void setToken_url(final String token_url) { this.token_url = token_url; }
	public void setToken_usrid(final String token_usrid) { this.token_usrid = token_usrid; }
	public void setToken_paswd(final String token_paswd) { this.token_paswd = token_paswd; }
	public void setSchedule_url(final String schedule_url) { this.schedule_url = schedule_url; }
	public void setSchedule_json(final String schedule_json) { this.schedule_json = schedule_json; }
	public void setLog_url(final String log_url) { this.log_url = log_url; }
	public void setRetry_wait(final int retry_wait) { this.retry_wait = retry_wait; }
	public void setRetry_cnt(final int retry_cnt) { this.retry_cnt = retry_cnt; }
}
