/*
 * Connects to a CMIS repository through the browser binding using an OAuth bearer token, and keeps
 * files in a fixed layout: the root "/", a "workflow" folder, then one folder per workflow id that
 * holds the documents. Each repository-facing public method opens its own session through
 * getSession, which first fetches a client-credentials token. Upload walks root, workflow folder
 * and workflow id folder, creating the two folders when absent, then adds the documents. Download,
 * delete and link registration address paths under /workflow directly. The list and update methods
 * work only through ManageFileLinkedService.
 */
package jp.co.quadatro.common.document;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sap.cloud.sdk.cloudplatform.connectivity.Destination;
import com.sap.cloud.sdk.cloudplatform.connectivity.DestinationAccessor;
import com.sap.cloud.sdk.cloudplatform.connectivity.HttpClientAccessor;
import com.sap.cloud.sdk.cloudplatform.connectivity.HttpDestination;

import io.pivotal.cfenv.core.CfCredentials;
import io.pivotal.cfenv.core.CfEnv;
import io.pivotal.cfenv.core.CfService;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import jp.co.quadatro.common.entity.sk001.CmCommonParameter;
import jp.co.quadatro.common.entity.sk001.Zz0021T;
import jp.co.quadatro.common.function.CFixedValue;
import jp.co.quadatro.common.service.ManageFileLinkedService;

import org.apache.chemistry.opencmis.client.api.CmisObject;
import org.apache.chemistry.opencmis.client.api.Document;
import org.apache.chemistry.opencmis.client.api.Folder;
import org.apache.chemistry.opencmis.client.api.ObjectFactory;
import org.apache.chemistry.opencmis.client.api.ObjectId;
import org.apache.chemistry.opencmis.client.api.Session;
import org.apache.chemistry.opencmis.client.api.SessionFactory;
import org.apache.chemistry.opencmis.client.runtime.SessionFactoryImpl;
import org.apache.chemistry.opencmis.commons.PropertyIds;
import org.apache.chemistry.opencmis.commons.data.ContentStream;
import org.apache.chemistry.opencmis.commons.enums.BindingType;
import org.apache.chemistry.opencmis.commons.enums.VersioningState;
import org.apache.chemistry.opencmis.commons.exceptions.CmisObjectNotFoundException;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.stereotype.Service;

/**
 * DMS連携クラス
 *
 * @see org.springframework.stereotype.Component
 */
@Service
@Component
public class DocumentManager{

	    /**
	     * プログラムID
	     */
	    private static final String PROGRAM_ID = "DMSMNG";

	    /**
	     * ログ格納
	     */
	    private static final Logger log = LoggerFactory.getLogger(DocumentManager.class);

		/**
		 * プログラムID取得
		 * @return PROGRAM_ID
		 */
	    public String getProgram_id() {
	        // getToken also uses this value as the program key of its fixed-value lookup, so
	        // changing PROGRAM_ID changes which service name is read.
	        return PROGRAM_ID;
	    }

	    /**
	     * 共通固定値
	     * @var CFixedValue
	     */
	    @Autowired
	    private CFixedValue cfixedValue;
	    
	    /**
	     * DMS連携ファイルサービス
	     * @var ManageFileLinkedService
	     */
	    @Autowired
	    private ManageFileLinkedService mflService;

	    /**
	     * DMSのブラウザバインディングURLとリポジトリID（設定値）
	     */
	    @Value("${document.cmis.browser-url:https://api-sdm-di.cfapps.jp20.hana.ondemand.com/browser}")
	    private String browserUrl;

	    /**
	     * getSession passes this value as the session's repository id; the property
	     * document.cmis.repository-id overrides the built-in default.
	     */
	    @Value("${document.cmis.repository-id:<repository-id>}")
	    private String repositoryId;
	    
	    /**
	     * ファイルアップロード処理
	     * @param workflowId String:稟議ID
	     * @param fileDataList List<DocumentInfo>:アップロード対象ファイル一覧
	     * @return result DocumentUploadInfo:アップロード結果
	     * @throws Exception
	     */
	    public DocumentUploadInfo uploadFile(String workflowId
                                            ,List<DocumentInfo> fileDataList) throws Exception {
	    	// The result is filled only after every step below has succeeded.
	    	DocumentUploadInfo result = new DocumentUploadInfo();
	    	
	    	// Any failure from the session, folder, token or upload steps reaches the caller
	    	// unchanged, and no partial result is returned.
	    	try {
	           	// セッション取得
                Session session = getSession();
                log.debug("SUCCESS_GET_SESSION");
                
                // ルートフォルダ存在チェック
                String rootFolderId = getRootFolderId(session);
                log.debug(rootFolderId);
                log.debug("ROOT_EXISTS");
                
                // ワークフローフォルダ存在チェック(直下)
                String workflowFolderId = getWorkflowFolderId(session, rootFolderId, "workflow", true);
                // The preceding call passes true, so a missing "workflow" folder under the root is
                // created rather than reported as an error.
                log.debug(workflowFolderId);
                log.debug("WORKFLOW_EXISTS");
                
                // ワークフローIDフォルダ存在チェック[当該稟議ID]
                Folder targetFolder = createWorkflowIdFolder(session, workflowFolderId, workflowId);
                // An existing folder with this workflow id is reused, so a second upload for the
                // same id adds documents beside the earlier ones.
                log.debug("WORKFLOW_ID_MADE");
                
                // ドキュメントアップロード[対象稟議ID]
                List<String> fileIdList = uploadFiles(session, targetFolder, fileDataList);
                
                // rootId is the id of "/", parentFolderId is the workflow id folder, and
                // documentIdList holds the new document ids in the order of fileDataList.
                result.setRootId(rootFolderId);
                result.setParentFolderId(targetFolder.getId());
                result.setDocumentIdList(fileIdList);
                
                return result;
	    		
	    	}catch(Exception e) {
	    		throw e;
	    	}

	    }

	    /**
	     * ファイルダウンロード処理
	     * @param workflowId String:稟議ID
	     * @param fileName String:ダウンロード対象ファイル名
	     * @return downloadFile DocumentInfo ダウンロードファイル情報
	     * @throws Exception
	     */
	    public DocumentInfo getDownloadFile(String workflowId, String fileName) throws Exception {
	    	// The file data is the content stream obtained from the repository; this method
	    	// neither reads nor closes it.
	    	try {
	           	// セッション取得
                Session session = this.getSession();
                log.debug("SUCCESS_GET_SESSION");
                
                // ファイル取得
        		DocumentInfo downloadFile = this.getWorkflowFile(session, workflowId, fileName);
            
        		return downloadFile;
	    	}catch(Exception e){
	    		throw e;
	    	}
	    }
	    
	    /**
	     * セッション取得
	     * @return result Session CMISセッション
	     * @throws Exception 
	     */
	    private Session getSession() throws Exception {
	    	// A new token is requested on every call, so each session carries a freshly issued
	    	// token.
	    	Session result = null;
	    	
	    	try {
                // トークン取得
                String token = getToken();
                log.debug("SUCCESS_GET_TOKEN");
                
                // セッションの取得
                SessionFactory factory = SessionFactoryImpl.newInstance();
                Map<String, String> parameters = new HashMap<String, String>();
                // These keys are OpenCMIS session parameters: the bearer flag makes the binding
                // send the access token as a bearer credential instead of basic authentication.
                parameters.put("org.apache.chemistry.opencmis.binding.auth.http.oauth.bearer", "true");
                parameters.put("org.apache.chemistry.opencmis.oauth.accessToken", token);
                parameters.put("org.apache.chemistry.opencmis.binding.browser.url", browserUrl);
                // The browser binding type must agree with browserUrl, which points at the
                // repository's browser binding endpoint.
                parameters.put("org.apache.chemistry.opencmis.binding.spi.type", BindingType.BROWSER.value());
                parameters.put("org.apache.chemistry.opencmis.session.repository.id", repositoryId);
                // A wrong repository id or URL, or a rejected token, makes createSession throw;
                // the catch below logs the cause and rethrows it unchanged.
                result = factory.createSession(parameters);
            
                return result;
            
	    	}catch(Exception e) {
	    		log.error("セッション取得に失敗しました:{}", e.toString());
	    		throw e;
	    	}
	    }
	    
	    /**
	     * トークン取得
	     * @return result String アクセストークン
	     * @throws Exception
	     */
	    private String getToken() throws Exception  {
	        // The token is obtained in three steps: build a POST to the token endpoint, add basic
	        // credentials taken from a bound service, then read access_token from the JSON reply.
	        String token = null;
	        List<CmCommonParameter> fvalue = null;
	        String[] params = null;
	        
	    	try {
                // OAuthトークン取得用リクエスト作成
                Destination destination = DestinationAccessor.getDestination("oauth_token2");
                HttpDestination http = destination.asHttp();
                HttpClient client = HttpClientAccessor.getHttpClient(http);
                HttpPost request = new HttpPost();
                URI uri = http.getUri();
                String path = "/oauth/token";
                // The path is appended to the full destination URL as text, and resolving an
                // absolute string returns it as is, so any path already in the destination URL
                // stays in front of /oauth/token.
                uri = uri.resolve(uri.toURL() + path);
                log.debug("token uri={}", uri);
                request.setURI(uri);
                
                // 共通固定値取得
                params = new String[] {this.getProgram_id(), "SERVICE", "NAME", null};
                fvalue = cfixedValue.getFixedValue(params[0], params[1], params[2], params[3]);
                String service_name = fvalue.get(0).getValue1();
                CfEnv cfEnv = new CfEnv();
                // CfEnv reads the bound service list from the Cloud Foundry environment; the named
                // service's credentials must contain a "uaa" map with clientid and clientsecret,
                // otherwise a null value fails below.
                CfService cfs = cfEnv.findServiceByName(service_name);
                CfCredentials cfc = cfs.getCredentials();
                Map<String, Object> cfcmap = cfc.getMap();
                Map<String, Object> uaamap = (Map<String, Object>) cfcmap.get("uaa");
                String clientid = (String) uaamap.get("clientid");
                String clientsecret = (String) uaamap.get("clientsecret");
                // Basic authentication form: "clientid:clientsecret", UTF-8 encoded and then
                // Base64 encoded.
                String plainCredentials = clientid + ":" + clientsecret;
                String base64Credentials = Base64.getEncoder().encodeToString(plainCredentials.getBytes(StandardCharsets.UTF_8));
                request.addHeader("Authorization", "Basic " + base64Credentials);
                request.addHeader("Content-Type", "application/x-www-form-urlencoded");
                request.addHeader("Cache-Control", "no-cache");
                // The form body asks for the client_credentials grant, so the token represents the
                // application rather than a user.
                StringEntity input = new StringEntity("grant_type=client_credentials");
                request.setEntity(input);
                // The HTTP status is not examined; an error reply is caught by the access_token
                // check below.
                HttpResponse response = client.execute(request);
                HttpEntity entity = response.getEntity();

                // get access_token from response
                InputStream inStream = entity.getContent();
                ObjectMapper mapper = new ObjectMapper();
                JsonNode root = mapper.readTree(inStream);
                inStream.close();
                // JsonNode.get returns null when the field is absent, and the whole reply is then
                // put in the exception message.
                if(root.get("access_token") == null)
                    throw new IOException("access_token:" + root);
                token = root.get("access_token").asText();
                if(token == null) {
                    throw new IOException("access_token:" + root);
                }                

            }catch (Exception e) {
            	log.error("トークン取得に失敗しました:{}", e.toString());
            	throw e;
            }

	        return token;
	    }

	    /**
	     * ルートフォルダ存在チェック
	     * @param session Session CMISセッション
	     * @return rootFolderId String ルートフォルダID
	     * @throws IOException
	     */
	    private String getRootFolderId(Session session) throws IOException {
            // Only a not-found error becomes an IOException here; other CMIS exceptions from
            // getObjectByPath reach the caller as they are.
            CmisObject target;
            try {
                target = session.getObjectByPath("/");
                
            }catch(CmisObjectNotFoundException exception) {
                log.error("rootフォルダを取得できませんでした:{}", exception.toString());
                throw new IOException("rootフォルダを取得できませんでした");
            }
            Folder root = (Folder)target;
            return root.getId();
	    }
	    
	    /**
	     * ワークフローフォルダ存在チェック
	     * @param session Session CMISセッション
	     * @param rootFolderId String ルートフォルダID
	     * @param folderName String フォルダ名
	     * @param folderMakeFlag Boolean (true:無い場合作成/false:無ければエラー)
	     * @return workflowFolderId String フォルダID
	     */
	    private String getWorkflowFolderId(Session session, String rootFolderId, String folderName, Boolean folderMakeFlag)throws Exception {

	    	// The empty string marks "not found"; the isEmpty checks below depend on it.
	    	String workflowFolderId = "";
	    	
	    	try {
	    		
	    		Folder root = (Folder)session.getObject(rootFolderId);
	    		
	    	    // 引数で指定したフォルダ名が存在するかチェック
	    	    Iterator<CmisObject> children = root.getChildren().iterator();
	    	    while(children.hasNext()) {
	    	        CmisObject child = children.next();
	    	        // The first child whose name matches exactly is used, and the loop stops
	    	        // there.
	    	        if(child.getName().equals(folderName)) {
	    	        	workflowFolderId = child.getId();
	    	        	break;
	    	        }
	    	        
	    	    }
	    	    
	    	    // フォルダ作成フラグがたっているものはworkflowIdを登録するための親フォルダを作成する。
	    	    if(folderMakeFlag && workflowFolderId.isEmpty()) {

	    	    	// Reached only when the flag is true and no child matched; the folder is
	    	    	// created directly under the root.
	    	    	Map<String, Object> properties = new HashMap<String, Object>();
		    	    properties.put(PropertyIds.NAME, folderName);
		    	    properties.put(PropertyIds.OBJECT_TYPE_ID, "cmis:folder");
		    	    // createFolder returns only an ObjectId, so the folder is fetched again to get
		    	    // its id as a Folder.
		    	    ObjectId folderObject = session.createFolder(properties, root);
				    // Refresh
				    Folder folder = (Folder)session.getObject(folderObject.getId());
				    
				    workflowFolderId = folder.getId();
				    
	                return workflowFolderId;	    	    	
	    	    }else if(!folderMakeFlag && workflowFolderId.isEmpty()) {
	    	    	// With the flag false and no match, this bare exception is turned into the
	    	    	// IOException below.
	    	    	throw new Exception();
	    	    }
	    	    
	    		return workflowFolderId;
	    		
	    	}catch(Exception e) {
                // Every failure, including the not-found case and a null flag failing on unboxing,
                // ends as the same IOException; the original cause appears only in the log.
                log.error("workflowフォルダを取得できませんでした:{}", e.toString());
                throw new IOException("workflowフォルダを取得できませんでした");
	    	}
	    	
	    }
	    
	    /**
	     * ワークフローIDフォルダ存在チェック
	     * @param session Session CMISセッション
	     * @param parentFolderId ワークフローフォルダID
	     * @param workflowId ワークフローID
	     * @return Folder 当該ワークフローIDフォルダ
	     * @throws IOException
	     */
	    private Folder createWorkflowIdFolder(Session session, String parentFolderId, String workflowId) throws IOException {
	    	try {

	    		Folder workflowFolder = (Folder)session.getObject(parentFolderId);
	    		
	    	    // 引数で指定したフォルダ名が存在するかチェック
	    	    Iterator<CmisObject> children = workflowFolder.getChildren().iterator();
	    	    while(children.hasNext()) {
	    	        CmisObject child = children.next();
	    	        // Matching is by exact name; a matching child that is not a folder fails the
	    	        // cast and surfaces as the IOException below.
	    	        if(child.getName().equals(workflowId)) {
	    	            Folder existsFolder = (Folder)child;
	    	            return existsFolder;
	    	        }
	    	    }
		    	log.debug("ワークフローID:{}", workflowId);
		    	
		    	// 稟議IDフォルダを作成する
		    	Map<String, Object> properties = new HashMap<String, Object>();
		    	properties.put(PropertyIds.NAME, workflowId);
		    	properties.put(PropertyIds.OBJECT_TYPE_ID, "cmis:folder");
		    	log.debug("MAKING_WORKFLOW_ID");
		    	// The new folder is named after the workflow id and placed inside the workflow
		    	// folder.
		    	ObjectId folderObject = session.createFolder(properties, workflowFolder);
	    		
				// Refresh
				Folder folder = (Folder)session.getObject(folderObject.getId());
	            
	            return folder;

	    	}catch(Exception e) {
                // Lookup and creation failures both end as this single IOException message.
                log.error("ワークフローIDフォルダを作成できませんでした:{}", e.toString());
                throw new IOException("ワークフローIDフォルダを作成できませんでした");
	    	}
	    	
	    }	    

	    /**
	     * ファイル取得
	     * @param session Session CMISセッション
	     * @param workflowId String:稟議ID
	     * @return workFlowFile DocumentInfo ファイル情報
	     * @throws Exception
	     */
	    private DocumentInfo getWorkflowFile(Session session, String workflowId, String fileName) throws Exception {

	    	DocumentInfo workflowFile = new DocumentInfo();
    		// The fixed path /workflow/ is used here, not a folder id; if it does not exist, the
    		// not-found exception reaches the caller unconverted, because this lookup is outside
    		// the try.
    		CmisObject target = session.getObjectByPath("/workflow/");
    		Folder parent = (Folder)target;
    		Boolean isFind = false;
    		Folder targetFolder = null;
    		
    	    // 当該ワークフローが存在するかチェック
    	    Iterator<CmisObject> children = parent.getChildren().iterator();
    	    while(children.hasNext()) {
    	        CmisObject child = children.next();
    	        // The folder is checked first so that a missing workflow id gives its own message,
    	        // distinct from a missing file.
    	        if(child.getName().equals(workflowId)) {
    	            isFind = true;
    	            targetFolder = (Folder)child;
    	            break;
    	        }
    	    }
    	    
    	    if(!isFind) {
    	    	log.debug("ワークフローIDフォルダを取得できませんでした");
    	        throw new Exception("ワークフローIDフォルダを取得できませんでした");
    	    }
    			    
    	    log.debug("ワークフローIDフォルダID:{}", targetFolder.getId());
           log.debug("WORKFLOW_ID_EXISTS");
           
           try {
               // The document is then read by its full path, for example workflowId W1 and
               // fileName a.pdf give /workflow/W1/a.pdf.
               CmisObject file = session.getObjectByPath("/workflow/" + workflowId + "/" + fileName);
               log.debug("ファイルID:{}", file.getId());
               
               Document document = (Document)file;
               long fileSize = document.getContentStreamLength();
               ContentStream contentStream = document.getContentStream();
               // The MIME type and the size come from the stored document, not from the caller.
               String fileType = contentStream.getMimeType();
               InputStream inputStream = contentStream.getStream();
               
               workflowFile.setFileName(fileName);
               workflowFile.setFileData(inputStream);
               workflowFile.setFileType(fileType);
               workflowFile.setFileSize(fileSize);
               
               return workflowFile;
	    	}catch(Exception e) {
	    		// Any failure here, including a non-document at that path, is replaced by a
	    		// generic Exception and logged only at debug level.
	    		log.debug("指定したファイルを取得できませんでした:{}", e.toString());
	    		throw new Exception("指定したファイルを取得できませんでした");
	    	}

	    }
	    
	    /**
	     * ドキュメントアップロード
	     * @param session Session CMISセッション
	     * @param parentFolder Folder 対象フォルダ
	     * @param fileList List<DocumentInfo> アップロード対象ファイル一覧
	     * @return List<String> アップロードドキュメントID一覧
	     */
	    private List<String> uploadFiles(Session session, Folder parentFolder, List<DocumentInfo> fileList) throws IOException {

	    	List<String> fileIdList = new ArrayList<String>();
	    	ObjectFactory factory = session.getObjectFactory();
	    	// A null list fails here, outside the per-file try, so it reaches the caller as a
	    	// NullPointerException rather than an IOException.
	    	log.debug("アップロード対象ファイル数:{}", fileList.size());

	    	// Files go in one by one. A failure is logged and ends the upload with an IOException;
	    	// the files before it stay uploaded.
	    	for(DocumentInfo file :fileList) {
	            String fileName = file.getFileName();
	            InputStream fileData = file.getFileData();
	            String fileType = file.getFileType();
	            long fileSize = file.getFileSize();	    		

	            try {
		            // The size passed in comes from the caller's DocumentInfo and is handed to the
		            // repository with the stream.
		            ContentStream contentStream = factory.createContentStream(fileName, fileSize, fileType, fileData);
		    		Map<String, Object> properties = new HashMap<String, Object>();
		            properties.put(PropertyIds.NAME, fileName);
		            properties.put(PropertyIds.OBJECT_TYPE_ID, "cmis:document");
		    	    log.debug("登録ファイルIN:{}", fileName);
		            // VersioningState.MAJOR stores the new document as a major version.
		            Document document = parentFolder.createDocument(properties, contentStream, VersioningState.MAJOR);
		    	    log.debug("登録ファイルOUT:{}", fileName);
		            // Ids are appended in upload order, so index i matches file i of the input
		            // list.
		            fileIdList.add(document.getId());
			        
	            }catch (Exception e) {
		    	    log.error("\"{}\"のアップロードに失敗しました:{}", fileName, e.toString());
		    	    throw new IOException("\"" + fileName + "\"のアップロードに失敗しました");
	            }
	    	}
	    	
		    
		    log.debug("アップロード完了ファイル:{}", fileIdList.size());
		    
		    return fileIdList;
	    }
	    
	    /**
	     * ワークフロータスクテーブル更新(未実装)
	     * @param workflowId String 稟議ID
	     * @param rootFolerId String ルートフォルダID
	     * @param parentFolderId String ワークフローIDフォルダID
	     * @param fileIdList List<String> ファイルID一覧
	     */
	    private void updateWorkflowAttachment(String workflowId, String rootFolerId, String parentFolderId, List<String> fileIdList) throws Exception
	    {
	    }
	    
	    /**
	     * ファイル削除
	     * @param workflowId String 稟議ID
	     * @param fileName String 削除対象ファイル名
	     * @return Boolean
	     */
	    public Boolean deleteFile(String workflowId, String fileName) {
	    	try {
	    		
           	    // セッション取得
	    		Session session = this.getSession();
	            // The trailing slash addresses the workflow id folder itself; a missing folder
	            // ends in false.
	            CmisObject parentObj = session.getObjectByPath("/workflow/" + workflowId + "/");
	            Folder parentFolder = (Folder)parentObj;
	            Iterator<CmisObject> children = parentFolder.getChildren().iterator();
	            while(children.hasNext()) {
	                CmisObject child = children.next();
	                String childName = child.getName();
	                // An empty fileName deletes every child of the folder; otherwise only children
	                // named exactly fileName are deleted, and a null fileName ends in false.
	                if(fileName.isEmpty() || fileName.equals(childName)) {
	    	    		// A child that is not a document fails the cast, which stops the loop;
	    	    		// deletions already done stay, and false is returned.
	    	    		Document doc = (Document)child;
	    	    		doc.delete();
	                }
	            }
	    	} catch(Exception e) {
	    		// Any failure gives false without logging the cause.
	    		return false;
	    	}
	    	
	    	// True is also returned when no child matched and nothing was deleted.
	    	return true;
	    }
	  
	    /**
	     * DMS連携ファイルテーブル登録処理
	     * @param workflowId 稟議ID
	     * @param userId ユーザID
	     * @param uuid UUID
	     */
	    public Boolean insertManageFileLinkedRow(String workflowType, String workflowId, String userId, String uuid) {
	    	
	    	try {
		    	// セッション取得
	    		Session session = this.getSession();
	    		
	    		// Each child of /workflow/<workflowId> gets one link row with the same type, id,
	    		// user and uuid, and its own name as the file name.
	    		CmisObject target = session.getObjectByPath("/workflow/" + workflowId);
	    		Folder parent = (Folder)target;
	    		   
	    	    // ワークフローフォルダ配下のファイル名を取得する
	    	    Iterator<CmisObject> children = parent.getChildren().iterator();
	    	    while(children.hasNext()) {
	    	        CmisObject child = children.next();
	    	        // A child that is not a document fails the cast and ends the loop with false.
	    	        Document document = (Document)child;
	    		    
	    		    mflService.insert(workflowType, workflowId, document.getName(), userId, uuid);
	    	    }
	    	} catch(Exception e) {
	    		// Rows inserted before a failure are not undone here.
	    		return false;
	    	}
	    	
	    	return true;
	    }
	    
	    /**
	     * 未リンク取得処理
	     * @param workflowType ワークフロータイプ
	     * @param targetDate 対象日
	     * @return Json 未リンクファイル一覧
	     * @throws Exception 
	     */
	    public String getUnLinkedFileList(String workflowType, Date targetDate) throws Exception {
	    	
	    	try {
	    		
	    		// Rows are chosen by ManageFileLinkedService.select; a null list would fail at
	    		// size() and be rethrown.
	    		List<Zz0021T> dataList = mflService.select(workflowType, targetDate);
	    		int counts = dataList.size();
	    		
	    		// ファイル一覧作成
	    		List<Map<String, String>> fileList = new ArrayList<Map<String, String>>();
	    		for(Zz0021T data : dataList) {
	    			String workflowId = data.getWorkflowId();
	    			String fileName = data.getFileName();
	    			
	    			// Only workflowId and fileName are passed on from each row.
	    			Map<String, String> fileMap = new HashMap<String, String>();
	    			fileMap.put("workflowId", workflowId);
	    			fileMap.put("fileName", fileName);
	    			
	    			fileList.add(fileMap);
	    		}
	    		
	    		// JSONレイヤー作成
	    		Map<String, Object> jsonLayer = new HashMap<String, Object>();
	    		jsonLayer.put("objects", fileList);
	    		// The JSON has the form
	    		// {"objects":[{"workflowId":...,"fileName":...}],"counts":n}; counts equals the
	    		// number of rows, and the key order follows HashMap iteration.
	    		jsonLayer.put("counts", counts);
	    		ObjectMapper mapper = new ObjectMapper();
	    		String json = mapper.writeValueAsString(jsonLayer);
	    		
	    		return json;
	    		
	    	}catch(Exception e) {
	    		throw e;
	    	}
	    }

	    /**
	     * 連携済み更新処理
	     * @param workflowType ワークフロータイプ
	     * @param workflowId 稟議ID
	     * @param fileName ファイル名
	     * @param userId ユーザID
	     * @param uuid UUID
	     * @return Boolean
	     */
	    public Boolean updateHaveLinked(String workflowType, String workflowId, String fileName, String userId, String uuid) {
	    	try {
	    		
	    		// The returned count is treated as rows updated: zero or fewer means no match, so
	    		// the method returns false.
	    		int result = mflService.update(workflowType, workflowId, fileName, userId, uuid);
	    		if(result < 1) {
	    			return false;
	    		}
	    	} catch(Exception e) {
	    		// Exceptions from the update also give false, with no log entry.
	    		return false;
	    	}
	    	
	    	return true;
	    }
}
