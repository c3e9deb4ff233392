package jp.co.quadatro.common.onbatch;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sap.cloud.sdk.cloudplatform.connectivity.Destination;
import com.sap.cloud.sdk.cloudplatform.connectivity.DestinationAccessor;
import com.sap.cloud.sdk.cloudplatform.connectivity.HttpClientAccessor;
import com.sap.cloud.sdk.cloudplatform.connectivity.HttpDestination;

import io.pivotal.cfenv.core.CfCredentials;
import io.pivotal.cfenv.jdbc.CfJdbcEnv;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import jp.co.quadatro.common.entity.sk001.Zz0011T;
import jp.co.quadatro.common.entity.sk001.Zz0013T;
import jp.co.quadatro.common.function.CFixedValue;
import jp.co.quadatro.common.function.FUtil;
import jp.co.quadatro.common.repository.sk001.Zz0011TMapper;
import jp.co.quadatro.common.repository.sk001.Zz0013TMapper;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Component
@ComponentScan("jp.co.quadatro.common.function")
public class OnBatchStart {
	private static final Logger log = LoggerFactory.getLogger(OnBatchStart.class);
	// ＜共通関数＞
	@Autowired
	private FUtil futil;
	// ＜固定値＞
	@Autowired
	private CFixedValue cfixedValue;
	// ＜DB(照会・更新)＞
	@Autowired
	private Zz0013TMapper qmapper;
	@Autowired
	private Zz0011TMapper vmapper;

	// ＜環境情報＞
	@Autowired
    private Environment environment;
	// ＜属性設定＞

	// システム内共通プログラムID
	private String program_id = "JOBMNG";
	// Job Scheduler ログURL
	private String log_url = "/scheduler/jobs/{jobId}/schedules/{scheduleId}/runs";
	// Job Scheduler Jobスケジュール設定JSON
	private String schedule_json = "{\"type\": \"one-time\",\"description\":\"New Schedule\",\"active\": true, \"time\": \"now\"}";
	// Job Scheduler URL
	private String schedule_url = "/scheduler/jobs/{jobId}/schedules";
	// 認証URL
	private String token_url = "/oauth/token";
	// 認証ユーザID（予備）
	private String defaultTokenUsrid = "<JOBSCHEDULER_CLIENT_ID>";
	// 認証パスワード（予備）
	private String defaultTokenPaswd = "<JOBSCHEDULER_CLIENT_SECRET>";
		// 待機時間(ms)
	private int retry_wait = 500;
		// リトライ回数
	private int retry_cnt	= 20;
	/**
	 * Sentinel returned by executionLogErr; execute compares runState with it to tell an
	 * error-status run log from a real run state.
	 */
	private String httpStatusErr = "httpStatusErr";

	// 初期処理
	public OnBatchContext init(UUID uuid) {
		// Builds a fresh context from the field defaults; only the client id and secret depend on
		// the active Spring profile, and nothing here touches the database or network.
		log.debug("START");
		OnBatchContext context = new OnBatchContext();
		context.setUuid(uuid);
		log.debug("getUuid={}", context.getUuid());
		log.info("[{}] {}", context.getUuid(), "getUuid");

		context.setToken_url(token_url);
		log.debug("token_url={}", context.getToken_url());

		String token_usrid = defaultTokenUsrid;
		String token_paswd = defaultTokenPaswd;
		// Active profiles are joined with no separator, so only a single "cloud" profile selects
		// the platform credentials; cloud plus default gives "clouddefault", which matches neither
		// test and falls into the else branch with the default credentials.
		String profile = String.join("", environment.getActiveProfiles());
		if (profile.equals("cloud")) {
			// クラウド環境変数参照
			log.debug("Read CF Environment Variables");
			CfJdbcEnv cfJdbcEnv = new CfJdbcEnv();
			// Credentials of the bound service tagged jobscheduler; the uaa entry is read as one
			// string of key=value pairs.
			CfCredentials jobCredentials = cfJdbcEnv.findCredentialsByTag("jobscheduler");
			// uaa資格情報の文字列からclientid/clientsecretを抽出
			String str_uaa = jobCredentials.getString("uaa");
			// Each value is the text between the first '=' and the first ',' after its key, so
			// "clientid=abc, clientsecret=xyz, url=..." yields "abc" and "xyz"; a value with no
			// comma after it makes indexOf return -1 and substring throw.
			int usridIndex = str_uaa.indexOf("clientid");
			int usridBeginIndex = str_uaa.indexOf("=", usridIndex +1);
			int usridEndIndex = str_uaa.indexOf(",", usridIndex +1);

			int paswdIndex = str_uaa.indexOf("clientsecret");
			int paswdBeginIndex = str_uaa.indexOf("=", paswdIndex +1);
			int paswdEndIndex = str_uaa.indexOf(",", paswdIndex +1);

			token_usrid = str_uaa.substring(usridBeginIndex +1, usridEndIndex);
			token_paswd = str_uaa.substring(paswdBeginIndex +1, paswdEndIndex);
		} else if (profile.equals("default") || profile.equals("")) {
			log.debug("Read Default");
		} else {
			// 想定外（Read Default）
			log.error("Undefined Profile:{}. Run with Profile:default", profile);
			log.debug("Read Default");
		}
		context.setToken_usrid(token_usrid);
		// 認証ユーザID参照
		log.debug("token_usrid={}", context.getToken_usrid());

		context.setToken_paswd(token_paswd);
		// 認証パスワードは値を出力しない
		log.debug("token_paswd=****");

		context.setSchedule_url(schedule_url);
		log.debug("schedule_url={}", context.getSchedule_url());

		context.setSchedule_json(schedule_json);
		log.debug("schedule_json={}", context.getSchedule_json());

		context.setLog_url(log_url);
		log.debug("log_url={}", context.getLog_url());

		context.setRetry_wait(retry_wait);
		log.debug("retry_wait={}", context.getRetry_wait());

		context.setRetry_cnt(retry_cnt);
		log.debug("retry_cnt={}", context.getRetry_cnt());

		log.debug("END");
		return context;
	}

	/**
	 * Runs in one transaction that is rolled back on any exception, which also removes the rows
	 * inserted in step 1; the codes 1 and 2 are normal returns, so those inserts and their E
	 * status updates are committed.
	 */
	@Transactional(rollbackFor=Exception.class)
	public int execute(OnBatchContext context, int jobId, String program_id, String variantId,
						String lang, String user_id, List<Zz0011T> varlist) throws Exception {
		String access_token = null;
		String scheduleId = null;
		String runState = null;
		int i = 0;
		try {
			// (1)QUEuing
			insert(context.getUuid(), jobId, program_id, variantId,
					lang, user_id, varlist);
			// (2)getToken
			access_token = getToken(context);
			// (3)creatSchedule
			scheduleId = creatSchedule(context, access_token, jobId);
			if (scheduleId == null) {
				creatScheduleErr(context, "scheduleId = null");
				return 1;
			}
			// (4)executionLog
			for (i = 0; i < context.getRetry_cnt(); ++i) {
				runState = executionLog(context, access_token, jobId, scheduleId);
				if (runState != null) {
					if (runState.equals(httpStatusErr)) {
						log.error("[{}] execute(runState):{}", context.getUuid(), runState);
						return 1;
					}
					confirmQue(context, "getRetry_cnt()=" + context.getRetry_cnt() + ",i=" + i);
					log.info("[{}] execute(runState):{}", context.getUuid(), runState);
					return 0;
				}
				try {
					log.info("[{}] execute(sleep):{}", context.getUuid(), context.getRetry_wait());
					Thread.sleep(context.getRetry_wait());
				} catch (InterruptedException e) {
					log.error("[{}] execute(InterruptedException):{}", context.getUuid(), e.toString());
					// Restores the interrupt flag that the sleep cleared, so code up the stack can
					// still see the interrupt.
					Thread.currentThread().interrupt();
					return 1;
				}
			}
			// Reached only after every poll came back null, so i equals retry_cnt here and the
			// message reads e.g. "getRetry_cnt()=20,i=20".
			retryOver(context, "getRetry_cnt()=" + context.getRetry_cnt() + ",i=" + i);
			log.error("[{}] execute(retry over):{}:{}", context.getUuid(), context.getRetry_cnt(), i);
			return 2;
		} catch (Exception e) {
			log.error("[{}] execute:{}", context.getUuid(), e.toString());
			throw e;
		}
	}

	/**
	 * Writes the queue row with status "_" and then one variant row per list entry, all keyed by
	 * the same UUID string and sharing one Date so every registration and update timestamp
	 * matches. The Zz0011T objects in varlist are changed in place before insert; an empty list
	 * inserts only the queue row.
	 */
	public void insert(UUID uuid, int jobId, String program_id, String variantId,
						String lang, String user_id, List<Zz0011T> varlist) {
		Date date = new Date();
		Zz0013T que = new Zz0013T();
		que.setUuid(uuid.toString());
		que.setJobId(jobId);
		que.setAppId(program_id);
		que.setVariantId(variantId);
		que.setQueuingDate(date);
		que.setQueuingTime(date);
		que.setQueuingLang(lang);
		que.setQueuingUserId(user_id);
		que.setQueuingStatus("_");
		que.setRegistUserId(user_id);
		que.setRegistUuidBiz(uuid.toString());
		que.setRegistDate(date);
		que.setRegistTime(date);
		que.setRegistTimestamp(date);
		que.setUpdateUserId(user_id);
		que.setUpdateUuidBiz(uuid.toString());
		que.setUpdateDate(date);
		que.setUpdateTime(date);
		que.setUpdateTimestamp(date);
		qmapper.insert(que);
		for (Zz0011T var : varlist) {
			var.setUuid(uuid.toString());
			var.setAppId(program_id);
			var.setVariantId(variantId);
			var.setRegistUserId(user_id);
			var.setRegistUuidBiz(uuid.toString());
			var.setRegistDate(date);
			var.setRegistTime(date);
			var.setRegistTimestamp(date);
			var.setUpdateUserId(user_id);
			var.setUpdateUuidBiz(uuid.toString());
			var.setUpdateDate(date);
			var.setUpdateTime(date);
			var.setUpdateTimestamp(date);
			vmapper.insert(var);
		}
	}

	public String getToken(OnBatchContext context) throws Exception {
		String access_token = null;
		try {
			// Takes the base URI and a configured HTTP client from the oauth_token destination;
			// the path is appended as text, so the base text plus "/oauth/token" forms the
			// absolute URI that resolve returns.
			Destination destination = DestinationAccessor.getDestination("oauth_token");
			HttpDestination http = destination.asHttp();
			HttpClient client = HttpClientAccessor.getHttpClient(http);
			HttpPost request = new HttpPost();
			URI uri = http.getUri();
			String path = context.getToken_url();
			uri = uri.resolve(uri.toURL() + path);
			log.debug("uri={}", uri);
			request.setURI(uri);
			String plainCredentials = context.getToken_usrid() + ":" + context.getToken_paswd();
			// The Basic header carries Base64 of "id:secret" in UTF-8, sent with a form body
			// asking for the client_credentials grant.
			String base64Credentials = Base64.getEncoder().encodeToString(plainCredentials.getBytes(StandardCharsets.UTF_8));
			request.addHeader("Authorization", "Basic " + base64Credentials);
			request.addHeader("Content-Type", "application/x-www-form-urlencoded");
			request.addHeader("Cache-Control", "no-cache");
			StringEntity input = new StringEntity("grant_type=client_credentials");
			request.setEntity(input);
			HttpResponse response = client.execute(request);
			HttpEntity entity = response.getEntity();
			InputStream inStream = entity.getContent();
			ObjectMapper mapper = new ObjectMapper();
			JsonNode root = mapper.readTree(inStream);
			inStream.close();
			// A response without access_token makes get return null and the call throw
			// NullPointerException, which the catch logs and rethrows.
			access_token = root.get("access_token").asText();
			if (access_token == null)
				throw new IOException("access_token");
			// トークンは値を出力しない
			log.debug("access_token=****");
		} catch (Exception e) {
			log.error("[{}] getToken:{}", context.getUuid(), e.toString());
			throw e;
		}
		return access_token;
	}

	public String creatSchedule(OnBatchContext context, String access_token, int jobId) throws Exception {
		String scheduleId = null;
		try {
			// Posts schedule_json, a one-time schedule set to run now, to the job's schedules path
			// with {jobId} filled in; job 12 gives "/scheduler/jobs/12/schedules".
			Destination destination = DestinationAccessor.getDestination("JOB_API_DESTINATION");
			HttpDestination http = destination.asHttp();
			HttpClient client = HttpClientAccessor.getHttpClient(http);
			HttpPost request = new HttpPost();
			URI uri = http.getUri();
			String path = context.getSchedule_url().replace("{jobId}", Integer.toString(jobId));
			uri = uri.resolve(uri.toURL() + path);
			log.debug("uri={}", uri);
			request.setURI(uri);
			request.addHeader("Authorization", "Bearer " + access_token);
			request.addHeader("Content-Type", "application/json");
			StringEntity input = new StringEntity(context.getSchedule_json());
			request.setEntity(input);
			HttpResponse response = client.execute(request);
			HttpEntity entity = response.getEntity();
			InputStream inStream = entity.getContent();
			ObjectMapper mapper = new ObjectMapper();
			JsonNode root = mapper.readTree(inStream);
			inStream.close();
			log.debug("root={}", root);
			// Id of the new schedule; a response lacking the field throws NullPointerException, as
			// in the token parse.
			scheduleId = root.get("scheduleId").asText();
			if (scheduleId == null)
				throw new IOException("creatSchedule():scheduleId=null");
			log.debug("scheduleId={}", scheduleId);
		} catch (Exception e) {
			log.error("[{}] creatSchedule:{}", context.getUuid(), e.toString());
			throw e;
		}
		return scheduleId;
	}

	/**
	 * Returns null while the run is unsettled, meaning total is 0 or runState is TRIGGERED, so
	 * execute polls again. Returns runState when the first result's httpStatus starts with 2, and
	 * otherwise marks the queue row E and returns the httpStatusErr sentinel.
	 */
	public String executionLog(OnBatchContext context, String access_token, int jobId, String scheduleId) throws Exception {
		String runState = null;
		try {
			Destination destination = DestinationAccessor.getDestination("JOB_API_DESTINATION");
			HttpDestination http = destination.asHttp();
			HttpClient client = HttpClientAccessor.getHttpClient(http);
			HttpGet request = new HttpGet();
			URI uri = http.getUri();
			String path = context.getLog_url().replace("{jobId}", Integer.toString(jobId));
			path = path.replace("{scheduleId}", scheduleId);
			uri = uri.resolve(uri.toURL() + path);
			log.debug("uri={}", uri);
			request.setURI(uri);
			request.addHeader("Authorization", "Bearer " + access_token);
			request.addHeader("Content-Type", "application/json");
			HttpResponse response = client.execute(request);
			HttpEntity entity = response.getEntity();
			InputStream inStream = entity.getContent();
			ObjectMapper mapper = new ObjectMapper();
			JsonNode root = mapper.readTree(inStream);
			inStream.close();
			log.debug("root={}", root);
			int total = root.get("total").asInt();
			// 実行ログ未作成
			if (total == 0)
				return null;
			JsonNode results = root.get("results");
			log.debug("results={}", results);
			// Only results[0] is read; total above zero is taken to mean that element exists.
			String httpStatus = results.get(0).get("httpStatus").asText();
			log.debug("httpStatus={}", httpStatus);
			String runId = results.get(0).get("runId").asText();
			String runStatus = results.get(0).get("runStatus").asText();
			runState = results.get(0).get("runState").asText();
			log.debug("runId={}", runId);
			log.debug("runStatus={}", runStatus);
			log.debug("runState={}", runState);
			// TRIGGERED中は未確定として再試行
			if (runState.equals("TRIGGERED")) return null;
			if (httpStatus == null) return executionLogErr(context, httpStatus);
			// Any status text beginning with 2, such as "200" or "201", counts as success.
			if (httpStatus.startsWith("2")) return runState;
			return executionLogErr(context, httpStatus);
		} catch (Exception e) {
			log.error("[{}] executionLog:{}", context.getUuid(), e.toString());
			throw e;
		}
	}

	void confirmQue(OnBatchContext context, final String msg) {
		// DB(確認キュー)
		Zz0013T que = new Zz0013T();
		que.setUuid(context.getUuid().toString());
		que.setQueuingStatus("I");
		que.setQueuingDesc("confirmQue " + msg);
		qmapper.updateByPrimaryKeySelective(que);
	}

	/**
	 * Marks the queue row E when no schedule id was obtained; execute then returns 1.
	 */
	void creatScheduleErr(OnBatchContext context, final String msg) {
		// DB(確認キュー)
		Zz0013T que = new Zz0013T();
		que.setUuid(context.getUuid().toString());
		que.setQueuingStatus("E");
		que.setQueuingDesc("creatScheduleErr " + msg);
		qmapper.updateByPrimaryKeySelective(que);
	}

	/**
	 * Does the same E update as creatScheduleErr, then returns the sentinel, so executionLog can
	 * return it directly and execute stops with 1.
	 */
	String executionLogErr(OnBatchContext context, final String httpStatus) {
		// DB(確認キュー)
		Zz0013T que = new Zz0013T();
		que.setUuid(context.getUuid().toString());
		que.setQueuingStatus("E");
		que.setQueuingDesc("executionLogErr httpStatus=" + httpStatus);
		qmapper.updateByPrimaryKeySelective(que);
		return this.httpStatusErr;
	}

	/**
	 * Marks the queue row E when polling ended without a run state; execute then returns 2.
	 */
	void retryOver(OnBatchContext context, final String msg) {
		// DB(確認キュー)
		Zz0013T que = new Zz0013T();
		que.setUuid(context.getUuid().toString());
		que.setQueuingStatus("E");
		que.setQueuingDesc("retryOver " + msg);
		qmapper.updateByPrimaryKeySelective(que);
	}

	/**
	 * Returns the field value "JOBMNG"; execute and insert write the program_id passed to them
	 * instead, so this value does not reach the database.
	 */
	public String getProgram_id() { return program_id; }
}
