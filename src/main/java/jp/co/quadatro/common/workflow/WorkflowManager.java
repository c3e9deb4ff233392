/*
 * Connects the application to a remote workflow REST service and keeps local records of the
 * workflow instances it starts. init builds a WorkflowConfig for one worker UUID: the service name
 * comes from a fixed-value table, and the OAuth client id and secret come from that bound Cloud
 * Foundry service's credentials. The two-argument init then exchanges a JWT for an access token.
 * Later calls read that shared config, reach the REST API through the "WF_API_DESTINATION"
 * destination with a bearer token, and use MyBatis mappers for instance rows, starter and approver
 * masters. prestart creates an instance and inserts its row, and start then finds the instance's
 * first task and patches it; on failure, public methods log under the config UUID and rethrow the
 * original exception.
 */
package jp.co.quadatro.common.workflow;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sap.cloud.sdk.cloudplatform.connectivity.Destination;
import com.sap.cloud.sdk.cloudplatform.connectivity.DestinationAccessor;
import com.sap.cloud.sdk.cloudplatform.connectivity.HttpClientAccessor;
import com.sap.cloud.sdk.cloudplatform.connectivity.HttpDestination;

import io.pivotal.cfenv.core.CfCredentials;
import io.pivotal.cfenv.core.CfEnv;
import io.pivotal.cfenv.core.CfService;

import java.io.InputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import jp.co.quadatro.common.entity.sk001.CmCommonParameter;
import jp.co.quadatro.common.entity.sk001.CmWorkflowStarterT;
import jp.co.quadatro.common.entity.sk001.Zz0014TKey;
import jp.co.quadatro.common.entity.sk001.Zz0015T;
import jp.co.quadatro.common.entity.sk001.Zz0015TExample;
import jp.co.quadatro.common.entity.sk001.Zz0016T;
import jp.co.quadatro.common.function.CFixedValue;
import jp.co.quadatro.common.repository.sk001.WorkflowApproverTMapper;
import jp.co.quadatro.common.repository.sk001.WorkflowStarterTMapper;
import jp.co.quadatro.common.repository.sk001.Zz0014TMapper;
import jp.co.quadatro.common.repository.sk001.Zz0015TMapper;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPatch;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.entity.StringEntity;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.stereotype.Service;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;

/**
 * Spring bean that holds no per-request state; all request data travels in the WorkflowConfig
 * argument. The component scan brings in the function package so that the injected CFixedValue can
 * be resolved.
 */
@Service
@Component
@ComponentScan(value = "jp.co.quadatro.common.function")
public class WorkflowManager {
    private static final Logger log = LoggerFactory.getLogger(WorkflowManager.class);

	/**
	 * Reads rows from the fixed-value table; init uses it to get the workflow service name under
	 * the program id returned by getProgram_id.
	 */
	@Autowired
    private CFixedValue cfixedValue;

    /**
     * Mapper for the local workflow-instance rows (Zz0015T): insert writes them, update changes
     * them and getWorkFlowInstance queries them.
     */
    @Autowired
	private Zz0015TMapper wimapper;

    /**
     * Mapper keyed by definition id and approval task id, used only by getWorkflowDefine.
     */
    @Autowired
	private Zz0014TMapper wdmapper;

    /**
     * Starter master lookup, called through getStarter after null arguments are replaced.
     */
    @Autowired
	private WorkflowStarterTMapper startermapper;

    /**
     * Approver master lookup, used for one route level by getApprovers and for the highest level
     * by getRouteSeqMax.
     */
    @Autowired
	private WorkflowApproverTMapper approvermapper;

    /**
     * Spring injects the fields after construction, so none of the mappers or cfixedValue can be
     * used inside this constructor.
     */
    public WorkflowManager() {
    	
    }

	/**
	 * 初期化
	 * 
	 * @param uuid
	 * @throws Exception
	 */
	public WorkflowConfig init(UUID uuid, String jwt) throws Exception {
		// The order matters: getToken needs the client id and secret that init(uuid) puts into
		// config, and the token is stored in the same config so later REST calls can send it as
		// the bearer header.
		WorkflowConfig config = init(uuid);
		config.setAccess_token(getToken(config, jwt));
		return config;
	}

	/**
	 * 初期化
	 * 
	 * @param uuid
	 * @throws Exception
	 */
	public WorkflowConfig init(UUID uuid) throws Exception {
        log.debug("START");

		// Each call creates a new config, so callers must keep and pass on the returned object;
		// nothing is cached in this bean.
		WorkflowConfig config = new WorkflowConfig();

		List<CmCommonParameter> fvalue = null;
		String[] params = null;

		try {
			config.setUuid(uuid);
			log.debug("getUuid={}", config.getUuid());
			log.info("[{}] {}", config.getUuid(), "getUuid");

			/*
			 * ワークフローSERVICE名取得
			 */
			params = new String[] { this.getProgram_id(), "SERVICE", "NAME", null };
			// The lookup key is (program id, "SERVICE", "NAME", null). Only the first returned row
			// is used, and its value1 must be the name of a Cloud Foundry service bound to the
			// application.
			fvalue = cfixedValue.getFixedValue(params[0], params[1], params[2], params[3]);

			// 固定値のチェック
			if (fvalue == null || fvalue.size() == 0) {
				log.error("[{}] {}/{}", config.getUuid(), this.getProgram_id(), params);
				throw new IllegalArgumentException("token_url:" + fvalue);
			}
			// A null or empty result has already thrown IllegalArgumentException above, so get(0)
			// cannot fail here. getWorkflowEnv, called next, depends on the service name set here.
			String service_name = fvalue.get(0).getValue1();
			config.setService_name(service_name);
			log.debug("service_name={}", config.getService_name());

			/*
			 * workflow環境情報取得
			 */
			getWorkflowEnv(config);

	    } catch (Exception e) {
			log.error("[{}] init:{}", config.getUuid(), e.toString());
			// The exception is rethrown unchanged after logging, so callers see the
			// IllegalArgumentException from the lookup or from getWorkflowEnv.
			throw e;
        }

        log.debug("END");

		return config;
	}
	
	/**
	 * vcap情報からuaaの認証情報を取得
	 * 
	 * @param config
	 */
	void getUaaEnv(WorkflowConfig config) {
		// Reads client credentials from the top level of the bound service's credentials map (keys
		// clientid and clientsecret). getWorkflowEnv instead reads them from the nested "uaa" map.
		// Each missing level is logged and throws IllegalArgumentException.
		CfCredentials cfc = null;
		CfService cfs = null;
		CfEnv cfEnv = new CfEnv();
		cfs = cfEnv.findServiceByName(config.getService_name());

		if (cfs == null) {
			log.error("[{}] CfService:null", config.getUuid());
			throw new IllegalArgumentException("service_name:" + cfs);
		}
		cfc = cfs.getCredentials();
		if (cfc == null) {
			log.error("[{}] CfCredentials:null", config.getUuid());
			throw new IllegalArgumentException("getCredentials:" + cfc);
		}
		Map<String, Object> cfcmap = cfc.getMap();
		log.debug("cfc.getMap():{}", cfcmap.keySet());

		String clientid = (String)cfcmap.get("clientid");
		if (clientid == null) {
			log.error("[{}] clientid:null", config.getUuid());
			throw new IllegalArgumentException("clientid:" + clientid);
		}

		String clientsecret = (String)cfcmap.get("clientsecret");
		if (clientsecret == null) {
			log.error("[{}] clientsecret:null", config.getUuid());
			throw new IllegalArgumentException("clientsecret:" + clientsecret);
		}
		
		config.setToken_usrid(clientid);
		config.setToken_paswd(clientsecret);
		
		log.debug("clientid:{}", config.getToken_usrid());
		// The secret is masked in the log; only the client id is written.
		log.debug("clientsecret:{}", "********");
	}
	
	/**
	 * vcap情報からworkflow URLと認証情報を取得
	 * 
	 * @param config
	 */
	void getWorkflowEnv(WorkflowConfig config) {
		CfCredentials cfc = null;
		CfService cfs = null;
		CfEnv cfEnv = new CfEnv();
		// CfEnv parses the VCAP_SERVICES environment variable. A missing service, or a service
		// without credentials, stops init with IllegalArgumentException.
		cfs = cfEnv.findServiceByName(config.getService_name());

		if (cfs == null) {
			log.error("[{}] CfService:null", config.getUuid());
			throw new IllegalArgumentException("service_name:" + cfs);
		}
		cfc = cfs.getCredentials();
		if (cfc == null) {
			log.error("[{}] CfCredentials:null", config.getUuid());
			throw new IllegalArgumentException("getCredentials:" + cfc);
		}
		Map<String, Object> cfcmap = cfc.getMap();
		log.debug("cfc.getMap():{}", cfcmap.keySet());
		
		// "endpoints" must be a nested JSON object in the credentials; a different JSON type would
		// cause a ClassCastException at this cast rather than the null check.
		Map<String, Object> urlmap = (Map<String, Object>)cfcmap.get("endpoints");
		if (urlmap == null) {
			log.error("[{}] endpoints:null", config.getUuid());
			throw new IllegalArgumentException("getCredentials:" + urlmap);
		}
		
		// The URL must exist or init fails, but here it is only written to the debug log.
		String workflow_rest_url = (String)urlmap.get("workflow_rest_url");
		if (workflow_rest_url == null) {
			log.error("[{}] workflow_rest_url:null", config.getUuid());
			throw new IllegalArgumentException("workflow_rest_url:" + workflow_rest_url);
		}

		// The OAuth client id and secret sit one level down, under "uaa". Both are required and
		// end up as the token user and password that the getToken overloads send.
		Map<String, Object> uaamap = (Map<String, Object>)cfcmap.get("uaa");

		if (uaamap == null) {
			log.error("[{}] uaamap:null", config.getUuid());
			throw new IllegalArgumentException("uaamap:" + uaamap);
		}
		
		String clientid = (String)uaamap.get("clientid");

		if (clientid == null) {
			log.error("[{}] clientid:null", config.getUuid());
			throw new IllegalArgumentException("clientid:" + clientid);
		}
		
		String clientsecret = (String)uaamap.get("clientsecret");
		
		if (clientsecret == null) {
			log.error("[{}] clientsecret:null", config.getUuid());
			throw new IllegalArgumentException("clientsecret:" + clientsecret);
		}
		
		// These two values overwrite any previous token credentials in config, which both getToken
		// overloads then read.
		config.setToken_usrid(clientid);
		config.setToken_paswd(clientsecret);
		
		log.debug("workflow_rest_url:{}", workflow_rest_url);
		log.debug("clientid:{}", config.getToken_usrid());
		log.debug("clientsecret:{}", "********");
	}


	/**
	 * ワークフロー開始（申請）
	 * 
	 * @param config
	 * @param param
	 * @return
	 * @throws Exception
	 */
	public Zz0015T prestart(WorkflowConfig config, WorkflowStartParam param, String lang, String user_id) throws Exception {
		
	    Zz0015T workflow = null;

	    try {
	        ObjectMapper mapper = new ObjectMapper();
			// Jackson serializes the start parameter bean into the JSON body that createWorkFlow
			// posts.
			String jsonParam = mapper.writeValueAsString(param);
	        log.debug("jsonParam:{}",jsonParam);
			// The remote instance is created before the local row is written. If insert throws,
			// the instance already exists remotely without a matching row.
			workflow = createWorkFlow(config, jsonParam);
			insert(config, user_id, workflow);

	    } catch (Exception e) {
			log.error("[{}] start:{}", config.getUuid(), e.toString());
			throw e;
        }
		return workflow;
	}

	/**
	 * ワークフロー開始（申請）
	 * 
	 * @param config
	 * @param workflowInstanceId
	 * @param param
	 * @return
	 * @throws Exception
	 */
	public Zz0015T start(WorkflowConfig config, String workflowInstanceId, WorkflowStartParam param, String lang, String user_id) throws Exception {
		
	    Zz0015T workflow = null;

	    try {
			// The instance must already exist (for example from prestart). getStartTaskId polls
			// until the service has created its first task, and that task is then completed with
			// the serialized parameter.
			String taskId = this.getStartTaskId(config, workflowInstanceId);
	        log.debug("taskId:{}",taskId);
	        ObjectMapper mapper = new ObjectMapper();
			String jsonParam = mapper.writeValueAsString(param);
	        log.debug("jsonParam:{}",jsonParam);
	        workflow = approveWorkFlow(config, taskId, jsonParam);

	    } catch (Exception e) {
			log.error("[{}] start:{}", config.getUuid(), e.toString());
			throw e;
        }
		return workflow;
	}

	/**
	 * ワークフロー再申請
	 * 
	 * @param config
	 * @param taskId
	 * @param param
	 * @return
	 * @throws Exception
	 */
	@Deprecated
	public Zz0015T restart(WorkflowConfig config, String taskId, WorkflowStartParam param, String lang, String user_id) throws Exception {
		
	    Zz0015T workflow = null;

	    try {
	        ObjectMapper mapper = new ObjectMapper();
			String jsonParam = mapper.writeValueAsString(param);
	        log.debug("jsonParam:{}",jsonParam);
	        // Unlike start, no task lookup is done; the caller must pass a task id that is already
	        // known.
	        workflow = approveWorkFlow(config, taskId, jsonParam);

	    } catch (Exception e) {
			log.error("[{}] start:{}", config.getUuid(), e.toString());
			throw e;
        }
		return workflow;
	}

	/**
	 * ワークフロー承認
	 * 
	 * @param config
	 * @param taskId
	 * @param param
	 * @throws Exception
	 */
	public void approve(WorkflowConfig config, String taskId, WorkflowApproveParam param, String lang, String user_id) throws Exception {
		
	    try {
	        ObjectMapper mapper = new ObjectMapper();
			String jsonParam = mapper.writeValueAsString(param);
	        log.debug("jsonParam:{}",jsonParam);
	        // The same PATCH as start and restart, but the caller supplies the task id and the
	        // return value is discarded, so success just means no exception.
	        approveWorkFlow(config, taskId, jsonParam);

	    } catch (Exception e) {
			log.error("[{}] start:{}", config.getUuid(), e.toString());
			throw e;
        }
	}

	/**
	 * 添付ファイルの登録
	 * 
	 * @param config
	 * @param wfId
	 * @param jsonParam
	 * @throws Exception
	 */
	@Deprecated
	public void setAttachment(WorkflowConfig config, String wfId, String jsonParam) throws Exception {
		
	    Zz0015T workflow = null;

	    try {
	    	
			// The destination supplies the base URI and an HTTP client set up from its
			// configuration. The request path is appended from config.
			Destination destination = DestinationAccessor.getDestination("WF_API_DESTINATION");
			HttpDestination http = destination.asHttp();
			HttpClient client = HttpClientAccessor.getHttpClient(http);
			HttpPut put = new HttpPut();
	    	URI uri = http.getUri();
	    	String path = config.getWorkflow_url();

        	// resolve is given an absolute string, so the result is just the base URL text
        	// followed by the path. For base B, workflow path P and id X it becomes B + P +
        	// "/X/attachments".
        	uri = uri.resolve(uri.toURL() + path + "/" + wfId + "/attachments");
	        log.debug("setAttachment uri={}",uri);
	        put.setURI(uri);
			put.addHeader("Authorization", "Bearer " + config.getAccess_token() );
			put.addHeader("Content-Type", "application/json" );
			StringEntity input = new StringEntity(jsonParam);
	        put.setEntity(input);

			HttpResponse response = client.execute(put);
	        // Any status of 300 or above, redirects included, counts as failure. The error body is
	        // read as JSON and added to the IOException message.
	        int statusCode = response.getStatusLine().getStatusCode();
	        // ステータスコードのチェック
	        if (statusCode >= 300) {
				HttpEntity entity = response.getEntity();
	        	InputStream inStream = entity.getContent();
				ObjectMapper mapper = new ObjectMapper();
		        JsonNode root = mapper.readTree(inStream);
				inStream.close();
		        log.error("response={}", root);
				throw new java.io.IOException("setAttachment():statusCode=" + statusCode + "message=" + root);
	        }

	        log.debug("instance={}", workflow);

	    } catch (Exception e) {
			log.error("[{}] creatSchedule:{}", config.getUuid(), e.toString());
			throw e;
        }
	}

	/**
	 * ワークフロー起動IDの取得
	 * 
	 * @param definitionId
	 * @param user_id
	 * @return
	 */
	public List<Zz0015T> getWorkFlowInstance(String definitionId, String user_id) {

		// Selects instance rows whose definition id and started-by user both match exactly.
		Zz0015TExample ex = new Zz0015TExample();
		Zz0015TExample.Criteria crit = ex.createCriteria();

		crit.andDefinitionIdEqualTo(definitionId);
		crit.andStartedByEqualTo(user_id);
		// The order clause has no direction, so SQL sorts by STARTED_AT ascending, oldest first.
		ex.setOrderByClause("STARTED_AT");

		return wimapper.selectByExample(ex);
	}

	/**
	 * ワークフロー定義
	 * 
	 * @param definitionId
	 * @param approvalTaskid
	 * @return
	 */
	@Deprecated
	String getWorkflowDefine(String definitionId, String approvalTaskid) {

		Zz0014TKey key = new Zz0014TKey();
		key.setDefinitionId(definitionId);
		key.setApprovalTaskid(approvalTaskid);

		// A missing key makes selectByPrimaryKey return no row, and dereferencing it then throws
		// NullPointerException.
		return wdmapper.selectByPrimaryKey(key).getApprovalTaskid();
	}

    /***
     * ワークフロー申請者マスタの検索
     * 
     * @param definitionId
     * @param draftingdepartment
     * @param accountingtype
     * @param start_user_id
     * @param baseDate
     * @return
     */
	public CmWorkflowStarterT getStarter(String definitionId, String draftingdepartment, String accountingtype, String start_user_id, Date baseDate) {
		
		// A null department becomes "dummy" and a null accounting type becomes "__", so the mapper
		// query always gets non-null values for these two columns.
		if (draftingdepartment == null) {
			draftingdepartment = "dummy";
		}
		if (accountingtype == null) {
			accountingtype = "__";
		}
    	// baseDate is passed through so the mapper can select by date; definitionId and
    	// start_user_id are not checked for null here.
    	CmWorkflowStarterT starter = startermapper.find(definitionId, draftingdepartment, accountingtype, start_user_id, baseDate);

		return starter;
	}

	/**
	 * 承認者の取得
	 * 
	 * @param definitionId
	 * @param route_id
	 * @param route_seq
	 * @param baseDate
	 * @return
	 */
	public List<Zz0016T> getApprovers(String definitionId, String route_id, int route_seq, Date baseDate) {

		// Returns the approvers for one level (route_seq) of the given route, as of baseDate.
		List<Zz0016T> approvers = approvermapper.find(definitionId, route_id, route_seq, baseDate);
		
		return approvers;
	}

	/**
	 * 最大階層の取得
	 * 
	 * @param definitionId
	 * @param route_id
	 * @param baseDate
	 * @return
	 */
	public int getRouteSeqMax(String definitionId, String route_id, Date baseDate) {

		// 有効な階層がなければ0
		Integer max = approvermapper.max(definitionId, route_id, baseDate);
		// Returns 0 when the mapper returns null, which the comment above calls the no-valid-level
		// case, so callers can loop from 1 to the result without a null check.
		return max == null ? 0 : max;
	}

	/**
	 * 承認タスクの取得
	 * 
	 * @param config
	 * @param definitionId
	 * @param user_id
	 * @param context
	 * @return
	 * @throws Exception
	 */
	public List<WorkflowContext> getWorkflowContextList(WorkflowConfig config, String definitionId, String lang, String user_id, WorkflowContext context) throws Exception {

	    List<WorkflowContext> contextList = null;

	    try {
			// Takes two steps: one GET lists the user's tasks, then one GET per task fetches its
			// context. A list of n tasks therefore costs n + 1 requests, and one failing context
			// call fails the whole list.
			Destination destination = DestinationAccessor.getDestination("WF_API_DESTINATION");
			HttpDestination http = destination.asHttp();
			HttpClient client = HttpClientAccessor.getHttpClient(http);
			HttpGet get = new HttpGet();
	    	URI uri = http.getUri();
	    	String path = config.getTask_url();

        	// Filters tasks by workflow definition, recipient user and READY status. The values
        	// are joined into the query string without URL encoding, so ids with reserved
        	// characters change the query.
        	uri = uri.resolve(uri.toURL() + path + "?workflowDefinitionId=" + definitionId + "&recipientUsers=" + user_id + "&status=READY");
	        log.debug("task id get uri={}",uri);
	        get.setURI(uri);
	        get.addHeader("Authorization", "Bearer " + config.getAccess_token() );
	        get.addHeader("Content-Type", "application/json" );
			HttpResponse response = client.execute(get);
	        int statusCode = response.getStatusLine().getStatusCode();
	        // ステータスコードのチェック
	        if (statusCode >= 300) {
				HttpEntity entity = response.getEntity();
	        	InputStream inStream = entity.getContent();
				ObjectMapper mapper = new ObjectMapper();
		        JsonNode root = mapper.readTree(inStream);
				inStream.close();
		        log.error("response={}", root);
				throw new java.io.IOException("getWorkflowContextList():statusCode=" + statusCode + ", message=" + root);
	        }
			HttpEntity entity = response.getEntity();
        	
        	InputStream inStream = entity.getContent();
			ObjectMapper mapper = new ObjectMapper();
	        JsonNode root = mapper.readTree(inStream);
			inStream.close();

	        log.debug("root={}", root);

	        contextList = new ArrayList<WorkflowContext>();

			// The response is expected to be a JSON array. For any other JSON type, size() is 0
			// and the list comes back empty.
			for (int i = 0; i < root.size(); i++) {

		
		        log.debug("root.get({})={}", i, root.get(i));

		        String id = root.get(i).get("id").asText();
		        if (id == null) {
					throw new java.io.IOException("getApproveWorkFlow():id=null");
		        }
		        // The same context argument is passed on each turn, but only as a type template;
		        // every task gets its own newly deserialized object.
		        WorkflowContext con = this.getWorkflowContextByTaskId(config, id, context);
		        // The task id comes from the list entry and replaces any taskId read from the
		        // context JSON.
		        con.setTaskId(id);
		        contextList.add(con);
			}

	        log.debug("contextList={}", contextList);

	    } catch (Exception e) {
			log.error("[{}] creatSchedule:{}", config.getUuid(), e.toString());
			throw e;
        }

		return contextList;
	}

	/**
	 * ワークフローコンテキストの取得
	 * 
	 * @param config
	 * @param id
	 * @param context
	 * @return
	 * @throws Exception
	 */
	public WorkflowContext getWorkflowContextByTaskId(WorkflowConfig config, String id, WorkflowContext context) throws Exception {

	    try {
			Destination destination = DestinationAccessor.getDestination("WF_API_DESTINATION");
			HttpDestination http = destination.asHttp();
			HttpClient client = HttpClientAccessor.getHttpClient(http);
			HttpGet get = new HttpGet();
	    	URI uri = http.getUri();
	    	String path = config.getTask_url();

        	// The URI has the form base + task path + "/" + id + "/context".
        	uri = uri.resolve(uri.toURL() + path + "/" + id + "/context");
	        log.debug("context get uri={}",uri);
	        get.setURI(uri);
	        get.addHeader("Authorization", "Bearer " + config.getAccess_token() );
	        get.addHeader("Content-Type", "application/json" );
			HttpResponse response = client.execute(get);
	        int statusCode = response.getStatusLine().getStatusCode();
	        // ステータスコードのチェック
	        if (statusCode >= 300) {
				HttpEntity entity = response.getEntity();
	        	InputStream inStream = entity.getContent();
				ObjectMapper mapper = new ObjectMapper();
		        JsonNode root = mapper.readTree(inStream);
				inStream.close();
		        log.error("response={}", root);
				throw new java.io.IOException("getWorkflowContextByTaskId():statusCode=" + statusCode + ", message=" + root);
	        }
			HttpEntity entity = response.getEntity();
        	
        	InputStream inStream = entity.getContent();
			ObjectMapper mapper = new ObjectMapper();
			log.debug("class={}", context.getClass());
			// Jackson deserializes into the runtime class of the argument, so callers can pass a
			// WorkflowContext subclass to get its extra fields. The argument must not be null,
			// because getClass is called on it. The argument object itself is not filled; a new
			// instance replaces it.
			context = mapper.readValue(inStream, context.getClass());
			inStream.close();

	        log.debug("context={}", context);

	        log.debug("context.getWorkflowKey()={}", context.getWorkflowKey());
	        log.debug("context.getTaskId()={}", context.getTaskId());
	        log.debug("context.getRouteSeq()={}", context.getRouteSeq());

	        log.debug("context.getStarter()={}", context.getStarter());
	        log.debug("context.getApprovers()={}", context.getApprovers());

	    } catch (Exception e) {
			log.error("[{}] creatSchedule:{}", config.getUuid(), e.toString());
			throw e;
        }

		return context;
	}

	/**
	 * アクセスコードの取得
	 * 
	 * @param config
	 * @return
	 * @throws Exception
	 */
	public String getCode(WorkflowConfig config) throws Exception {

		String access_token = null;
	    try {
			// Sends an unauthenticated GET to the authorization endpoint of the "oauth_token2"
			// destination. Any status of 300 or above is turned into an IOException carrying the
			// JSON error body.
			Destination destination = DestinationAccessor.getDestination("oauth_token2");
			HttpDestination http = destination.asHttp();
			HttpClient client = HttpClientAccessor.getHttpClient(http);
			HttpGet get = new HttpGet();
	    	URI uri = http.getUri();
	    	String path = "/oauth/authorize";

        	uri = uri.resolve(uri.toURL() + path + "?response_type=code&client_id=YOUR_CLIENT_ID");
	        log.debug("code uri={}",uri);
	        get.setURI(uri);
			HttpResponse response = client.execute(get);
	        int statusCode = response.getStatusLine().getStatusCode();
	        // ステータスコードのチェック
	        if (statusCode >= 300) {
				HttpEntity entity = response.getEntity();
	        	InputStream inStream = entity.getContent();
				ObjectMapper mapper = new ObjectMapper();
		        JsonNode root = mapper.readTree(inStream);
				inStream.close();
		        log.error("response={}", root);
				throw new java.io.IOException("getCode():statusCode=" + statusCode + ", message=" + root);
	        }

	        log.debug("access_token={}", access_token);

	    } catch (Exception e) {
			log.error("[{}] getToken:{}", config.getUuid(), e.toString());
			throw e;
        }
		return access_token;
	}

	/**
	 * アクセストークンの取得
	 * 
	 * @param config
	 * @param jwt
	 * @return
	 * @throws Exception
	 */
	public String getToken(WorkflowConfig config, String jwt) throws Exception {

		String access_token = null;
	    try {
			// Only the base URI is taken from the "oauth_token2" destination. The token request
			// itself goes through a new RestTemplate and not through the destination's HttpClient.
			Destination destination = DestinationAccessor.getDestination("oauth_token2");
			HttpDestination http = destination.asHttp();
			HttpClient client = HttpClientAccessor.getHttpClient(http);
	        URI uri = http.getUri();
	        // The result is the destination base URL text followed by the token path stored in
	        // config.
	        uri = uri.resolve(uri.toURL() + config.getToken_url());
	        log.debug("token uri={}",uri);
        
	        RestTemplate restTemplate = new RestTemplate();

	        HttpHeaders headers = new HttpHeaders();
	        // The OAuth token endpoint expects a form-encoded body, and the LinkedMultiValueMap
	        // below is written in that form.
	        headers.setContentType(MediaType.APPLICATION_FORM_URLENCODED);

	        MultiValueMap<String,String> map = new LinkedMultiValueMap<>();
	        
	        // ボディー
	        map.add("client_id", config.getToken_usrid());
	        map.add("client_secret", config.getToken_paswd());
	        // JWT-bearer grant: the user's JWT (assertion) is exchanged for a token, with the
	        // client id and secret from getWorkflowEnv sent in the form body.
	        map.add("grant_type", "urn:ietf:params:oauth:grant-type:jwt-bearer");
	        map.add("responce_type", "token");
	        map.add("assertion", jwt);

	        org.springframework.http.HttpEntity<MultiValueMap<String,String>> request = new org.springframework.http.HttpEntity<>(map, headers);
	        // With its default error handler, RestTemplate throws on a 4xx or 5xx response, so
	        // only a successful body reaches the JSON parsing below.
	        ResponseEntity<String> response = restTemplate.postForEntity(uri,request,String.class);
	        ObjectMapper mapper = new ObjectMapper();
	        JsonNode root = mapper.readTree(response.getBody());
	        
	        log.debug("token response received");
			// A body without an access_token field fails with an IOException that carries the
			// whole response JSON.
			if (root.get("access_token") == null) {
				throw new java.io.IOException("access_token:" + root);
			}
			access_token = root.get("access_token").asText();
			if (access_token == null) {
				throw new java.io.IOException("access_token:" + root);
			}

	        log.debug("access_token acquired");

	    } catch (Exception e) {
			log.error("[{}] getToken:{}", config.getUuid(), e.toString());
			throw e;
        }
		return access_token;
	}

	/**
	 * アクセストークンの取得
	 * 
	 * @param config
	 * @return
	 * @throws Exception
	 */
	public String getToken(WorkflowConfig config) throws Exception {

		String access_token = null;
	    try {
			// Client-credentials grant: no user JWT is used, so the token represents the client
			// itself.
			Destination destination = DestinationAccessor.getDestination("oauth_token2");
			HttpDestination http = destination.asHttp();
			HttpClient client = HttpClientAccessor.getHttpClient(http);
			HttpPost request = new HttpPost();
	    	URI uri = http.getUri();

	    	uri = uri.resolve(uri.toURL() + config.getToken_url());
	        log.debug("token uri={}",uri);
	        request.setURI(uri);
	        // HTTP Basic credentials are built from id:secret, encoded as UTF-8 bytes and then
	        // Base64. For example, id a and secret b give YTpi.
	        String plainCredentials = config.getToken_usrid() + ":" + config.getToken_paswd();
	        String base64Credentials = Base64.getEncoder().encodeToString(plainCredentials.getBytes(StandardCharsets.UTF_8));
	        request.addHeader("Authorization", "Basic " + base64Credentials );
	        request.addHeader("Content-Type", "application/x-www-form-urlencoded" );
	        request.addHeader("Cache-Control", "no-cache" );
			StringEntity input = new StringEntity("grant_type=client_credentials");
	        request.setEntity(input);
			// The status code is not checked here. An error response is accepted only if it still
			// has an access_token field; otherwise the check below throws.
			HttpResponse response = client.execute(request);
			HttpEntity entity = response.getEntity();
        	
        	InputStream inStream = entity.getContent();
			ObjectMapper mapper = new ObjectMapper();
	        JsonNode root = mapper.readTree(inStream);
			inStream.close();

	        log.debug("token response received");
			if (root.get("access_token") == null) {
				throw new java.io.IOException("access_token:" + root);
			}
			access_token = root.get("access_token").asText();
			if (access_token == null) {
				throw new java.io.IOException("access_token:" + root);
			}

	        log.debug("access_token acquired");

	    } catch (Exception e) {
			log.error("[{}] getToken:{}", config.getUuid(), e.toString());
			throw e;
        }
		return access_token;
	}

	/**
	 * ワークフロー申請の依頼
	 * 
	 * @param config
	 * @param jsonParam
	 * @return
	 * @throws Exception
	 */
	Zz0015T createWorkFlow(WorkflowConfig config, String jsonParam) throws Exception {

	    Zz0015T workflow = null;

	    try {
			// POSTs the JSON start parameter to the workflow path and maps the returned instance
			// JSON into a new Zz0015T that is not yet saved.
			Destination destination = DestinationAccessor.getDestination("WF_API_DESTINATION");
			HttpDestination http = destination.asHttp();
			HttpClient client = HttpClientAccessor.getHttpClient(http);
			HttpPost request = new HttpPost();
	    	URI uri = http.getUri();
	    	String path = config.getWorkflow_url();

        	uri = uri.resolve(uri.toURL() + path);
	        log.debug("start uri={}",uri);
	        request.setURI(uri);
	        request.addHeader("Authorization", "Bearer " + config.getAccess_token() );
	        request.addHeader("Content-Type", "application/json" );
			StringEntity input = new StringEntity(jsonParam);
	        request.setEntity(input);
			// The status code is not checked directly. A response without an "id" field is treated
			// as failure, and only then is the status code put into the message.
			HttpResponse response = client.execute(request);
			HttpEntity entity = response.getEntity();
        	
        	InputStream inStream = entity.getContent();
			ObjectMapper mapper = new ObjectMapper();
	        JsonNode root = mapper.readTree(inStream);
			inStream.close();

	        log.debug("root={}", root);
	        
			if (root.get("id") == null) {
				throw new java.io.IOException("createWorkFlow():" + response.getStatusLine().getStatusCode());
			}
			String id = root.get("id").asText();
			if (id == null) {
				throw new java.io.IOException("createWorkFlow():InstanceId=null");
			}
			workflow = new Zz0015T();
			workflow.setInstanceId(id);
			// The fields definitionId, definitionVersion, subject, status, rootInstanceId and
			// startedBy must all be present. root.get returns null for a missing field, and
			// calling asText on it throws NullPointerException.
			workflow.setDefinitionId(root.get("definitionId").asText());
			workflow.setDefinitionversion(root.get("definitionVersion").asText());
			workflow.setSubject(root.get("subject").asText());
			workflow.setStatus(root.get("status").asText());
			workflow.setRootinstanceId(root.get("rootInstanceId").asText());
			workflow.setStartedBy(root.get("startedBy").asText());
	        log.debug("instance={}", workflow);

	    } catch (Exception e) {
			log.error("[{}] creatSchedule:{}", config.getUuid(), e.toString());
			throw e;
        }

		return workflow;
	}

	/**
	 * ワークフロー申請の登録
	 * 
	 * @param config
	 * @param user_id
	 * @param workflow
	 */
	public void insert(WorkflowConfig config, String user_id, Zz0015T workflow) {

		// One Date is shared, so the registration and update date, time and timestamp fields all
		// hold the same instant.
		Date date = new Date();

		workflow.setRegistUserId(user_id);		// 登録者
		workflow.setRegistUuidBiz(config.getUuid().toString());		// 登録ワーカー
		workflow.setRegistDate(date);			// 登録日
		workflow.setRegistTime(date);			// 登録時刻
		workflow.setRegistTimestamp(date);		// 登録タイムスタンプ
		workflow.setUpdateUserId(user_id);		// 更新者
		workflow.setUpdateUuidBiz(config.getUuid().toString());		// 更新ワーカー
		workflow.setUpdateDate(date);			// 更新日
		workflow.setUpdateTime(date);			// 更新時刻
		workflow.setUpdateTimestamp(date);		// 更新タイムスタンプ
		
		// The workflow argument is changed in place before it is inserted, so the caller's object
		// keeps the audit values.
		wimapper.insert(workflow);
	}

	/**
	 * ワークフロー承認タスクIDの取得
	 * 
	 * @param config
	 * @param workflowInstanceId
	 * @return
	 * @throws Exception
	 */
	String getStartTaskId(WorkflowConfig config, String workflowInstanceId) throws Exception {

		String taskid = null;
	    try {
			// Polls the task list filtered by workflow instance id until the service reports at
			// least one task, then returns the id of the first one.
			Destination destination = DestinationAccessor.getDestination("WF_API_DESTINATION");
			HttpDestination http = destination.asHttp();
			HttpClient client = HttpClientAccessor.getHttpClient(http);
			HttpGet get = new HttpGet();
	    	URI uri = http.getUri();
	    	String path = config.getTask_url();

        	// No URL encoding is applied; the instance id is appended as-is.
        	uri = uri.resolve(uri.toURL() + path + "?workflowInstanceId=" + workflowInstanceId);
	        log.debug("task id get uri={}",uri);
	        get.setURI(uri);
	        get.addHeader("Authorization", "Bearer " + config.getAccess_token() );
	        get.addHeader("Content-Type", "application/json" );
	        // タスクが作成されるまで待機しつつ再取得する
			for (int i = 0; i < 10; i++) {
				// Up to 10 attempts, with a 300 ms sleep after each empty result. If no task
				// appears, the waits add up to 10 × 300 = 3000 ms before the IOException below.
				HttpResponse response = client.execute(get);
	        	HttpEntity entity = response.getEntity();
	        	
	        	InputStream inStream = entity.getContent();
				ObjectMapper mapper = new ObjectMapper();
		        JsonNode root = mapper.readTree(inStream);
				inStream.close();

		        log.debug("{}:root={}", i, root);
		        log.debug("{}:root.get(0)={}", i, root.get(0));

		        // root.get(0) is null for an empty array or for a non-array body, so both count as
		        // "task not created yet".
		        if (root.get(0) != null) {
		        	taskid = root.get(0).get("id").asText();
		        	break;
		        }
				// The sleep gives the service time to create the task after the instance is
				// started.
				try {
					Thread.sleep(300);
				} catch (InterruptedException e) {
				}
			}
	        // Reached with taskid null only after every attempt came back empty.
	        if (taskid == null) {
				throw new java.io.IOException("approveWorkFlow():taskid=null");
	        }
	    } catch (Exception e) {
			log.error("[{}] creatSchedule:{}", config.getUuid(), e.toString());
			throw e;
        }

		return taskid;
	}

	/**
	 * ワークフロー承認
	 * 
	 * @param config
	 * @param taskId
	 * @param jsonParam
	 * @return
	 * @throws Exception
	 */
	Zz0015T approveWorkFlow(WorkflowConfig config, String taskId, String jsonParam) throws Exception {

	    Zz0015T workflow = null;

	    try {
			Destination destination = DestinationAccessor.getDestination("WF_API_DESTINATION");
			HttpDestination http = destination.asHttp();
			HttpClient client = HttpClientAccessor.getHttpClient(http);
	    	// PATCH on the task resource (base + task path + "/" + taskId) with the JSON body
	    	// completes or updates that task. No response body is read on success.
	    	HttpPatch patch = new HttpPatch();
	    	URI uri = http.getUri();
	    	String path = config.getTask_url();

        	uri = uri.resolve(uri.toURL() + path + "/" + taskId);
	        log.debug("start uri={}",uri);
	        patch.setURI(uri);
	        patch.addHeader("Authorization", "Bearer " + config.getAccess_token() );
	        patch.addHeader("Content-Type", "application/json" );
			StringEntity input = new StringEntity(jsonParam);
	        patch.setEntity(input);
			HttpResponse response = client.execute(patch);
	        // Statuses of 300 or above are reported with the response JSON. The message says
	        // createWorkFlow even though this is the task PATCH.
	        int statusCode = response.getStatusLine().getStatusCode();
	        // ステータスコードのチェック
	        if (statusCode >= 300) {
				HttpEntity entity = response.getEntity();
	        	InputStream inStream = entity.getContent();
				ObjectMapper mapper = new ObjectMapper();
		        JsonNode root = mapper.readTree(inStream);
				inStream.close();
		        log.error("response={}", root);
				throw new java.io.IOException("createWorkFlow():statusCode=" + statusCode + "message=" + root);
	        }

	        log.debug("instance={}", workflow);

	    } catch (Exception e) {
			log.error("[{}] creatSchedule:{}", config.getUuid(), e.toString());
			throw e;
        }

		return workflow;
	}

	/**
	 * ワークフロー要求の更新
	 * 
	 * @param config
	 * @param user_id
	 * @param workflow
	 */
	public void update(WorkflowConfig config, String user_id, Zz0015T workflow) {

		// Only the update audit fields are set; the registration fields from insert stay as they
		// are.
		Date date = new Date();

		workflow.setUpdateUserId(user_id);		// 更新者
		workflow.setUpdateUuidBiz(config.getUuid().toString());		// 更新ワーカー
		workflow.setUpdateDate(date);			// 更新日
		workflow.setUpdateTime(date);			// 更新時刻
		workflow.setUpdateTimestamp(date);		// 更新タイムスタンプ
		
		// The row is matched by the primary key of the passed entity, so the workflow must carry
		// the key of an existing row.
		wimapper.updateByPrimaryKeySelective(workflow);

	}

	/**
	 * Fixed program id "WFMNG", used as the first key of the fixed-value lookup in init.
	 */
	public String getProgram_id() {
		
		String program_id;
		
		program_id = "WFMNG";

		return program_id;
		
	}
	
}
