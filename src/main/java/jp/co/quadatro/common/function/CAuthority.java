/*
 * Builds per-thread authorization data for an app and checks it against an OData service. init
 * reads the app master row into three object slots (appmap). build reads the form field rows into
 * three SeqNo-to-auth-field maps and groups the given log records by the values they hold in those
 * fields (authList); both results are kept in ThreadLocals. checkAuth, run afterwards on the same
 * thread, turns each slot and value group into one ZDCD_AUTHCOM entity, and executeRequest sends
 * all of them as PATCH updates in one batch changeset. A response with no Sap-Message header
 * counts as allowed; for each other group checkAuth returns column/value conditions such as
 * {"inp007", "B"}.
 */
package jp.co.quadatro.common.function;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sap.cloud.sdk.cloudplatform.connectivity.DestinationAccessor;
import com.sap.cloud.sdk.cloudplatform.connectivity.HttpClientAccessor;
import com.sap.cloud.sdk.cloudplatform.connectivity.HttpDestination;
import com.sap.cloud.sdk.datamodel.odata.client.ODataProtocol;
import com.sap.cloud.sdk.datamodel.odata.client.adapter.BigDecimalAdapter;
import com.sap.cloud.sdk.datamodel.odata.client.exception.ODataDeserializationException;
import com.sap.cloud.sdk.datamodel.odata.client.exception.ODataException;
import com.sap.cloud.sdk.datamodel.odata.client.exception.ODataResponseException;
import com.sap.cloud.sdk.datamodel.odata.client.exception.ODataServiceError;
import com.sap.cloud.sdk.datamodel.odata.client.exception.ODataServiceErrorException;
import com.sap.cloud.sdk.datamodel.odata.client.request.ODataEntityKey;
import com.sap.cloud.sdk.datamodel.odata.client.request.ODataGsonBuilder;
import com.sap.cloud.sdk.datamodel.odata.client.request.ODataRequestBatch;
import com.sap.cloud.sdk.datamodel.odata.client.request.ODataRequestResultGeneric;
import com.sap.cloud.sdk.datamodel.odata.client.request.ODataRequestResultMultipartGeneric;
import com.sap.cloud.sdk.datamodel.odata.client.request.ODataRequestUpdate;
import com.sap.cloud.sdk.datamodel.odata.client.request.UpdateStrategy;

import io.vavr.control.Option;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import jp.co.quadatro.common.entity.sk001.Zz0001T;
import jp.co.quadatro.common.entity.sk001.Zz0005T;
import jp.co.quadatro.common.entity.sk001.Zz0007T;
import jp.co.quadatro.common.service.AppMasterService;
import jp.co.quadatro.common.service.ResultFieldService;
import jp.co.quadatro.common.service.ResultService;
import jp.co.quadatro.vdm.namespaces.zdcdauthcommonsrv.ZDCD_AUTHCOM;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 権限チェッククラス.
 * <ul>
 * <li>
 * 初期処理として以下の情報を納めます。<br/>
 *   ・アプリ／ファイル情報（Zz0001T、Zz0005T)<br/>
 *   ・アプリを構成するオブジェクトID、フィールドIDを保持<br/>
 *   ・オブジェクト毎に権限チェック条件となるフィールドから格納フィールドを
 *     保持
 *
 * <li>
 * 入力チェック並びに、帳票出力に項目対処となる権限チェック
 *
 * <li>
 * ログデータへ権限の条件となるオブジェクトとフィールドを設定します。<br/>
 * 
 * </ul>
 */
@Component
public class CAuthority {

	private static final Logger log = LoggerFactory.getLogger(CAuthority.class);
	
	/**
	 * インジェクション：アプリ情報検索のサービス Repository Dao
	 */
	@Autowired
	AppMasterService appService;

	/**
	 * インジェクション：ファイル情報検索のサービス Repository Dao
	 */
	@Autowired
	ResultFieldService fieldService;

	/**
	 * インジェクション：ログデータ検索のサービス Repository Dao
	 */
	@Autowired
	ResultService resultservice;

	/**
	 * appmap オブジェクト・フィールドMAP（スレッド毎）
	 */
	ThreadLocal<Map<String, Map<String, String>>[]> appmap = new ThreadLocal<>();

	/**
	 * authList 権限チェック（スレッド毎）
	 */
	ThreadLocal<List<Map<List<String>, Map<List<String>, List<Integer>>>>> authList = new ThreadLocal<>();


	/**
	 * 初期処理
	 */
	public Map<String, Map<String, String>>[] init(String appId) {

		// Kept per thread because checkAuth reads appmap[i] with the same slot index as
		// authList. Run this before checkAuth on the same thread, with the appId used for build.
		try {
			// The array returned to the caller is the same reference held in the thread-local, so
			// changes a caller makes to it are seen by a later checkAuth on this thread.
			this.appmap.set(this.buildApp(appId));
			log.debug("appmap:{}", this.appmap.get());
		}
		catch (Exception e) {
			// Logs and rethrows the same exception; because set is never reached, the thread-local
			// keeps whatever an earlier init on this thread left in it.
			log.error("Exception:", e.getMessage());
			log.error("Exception:", e.getStackTrace());
			throw e;
		}	
		return this.appmap.get();

	}

	/**
	 * ビルド処理
	 */
	public List<Map<List<String>, Map<List<String>, List<Integer>>>> 
						build(String appId, List<Zz0007T> loglist) {

		// 対象アプリのフィールド情報を取得
		try {
			// fieldlist always holds three maps, in slot order 1 to 3, each keyed by SeqNo in
			// ascending order. authMap combines it with the log records, and the method returns
			// the same list it stores in the thread-local.
			List<Map<Integer, String>> fieldlist = this.buildField(appId);
			log.debug("fieldlist:{}", fieldlist);
			// Replaces this thread's previous authList; checkAuth uses whatever the latest build on
			// the same thread left here.
			this.authList.set(this.authMap(loglist, fieldlist));
			log.debug("authList:{}", this.authList.get());
		}
		catch (Exception e) {
			// On failure the exception is logged and rethrown unchanged, and the thread-local
			// keeps the previous build's list.
			log.error("Exception:", e.getMessage());
			log.error("Exception:", e.getStackTrace());
			throw e;
		}
		return this.authList.get();
	}

	/**
	 * buildApp
	 */
	private Map<String, Map<String, String>>[] buildApp(String appId) {

		Zz0001T app = null;
		// The master row is read once and used directly. Each object slot takes up to three
		// id/value pairs from it, and a pair is kept only when both the id and the value are
		// non-null and non-empty.
		app = this.appService.select(appId);

		// オブジェクト１
		String id = null;
		String value = null;
		// TreeMap keeps the pairs sorted by field id. That order fixes the request positions
		// checkAuth gives them, right after the object.
		Map<String, String> object_01 = new TreeMap<String, String>();
		id = app.getFieldId011();
		value = app.getFieldValue011();
		if ((id != null && id.length() > 0) &&
			(value != null && value.length() > 0)) {
				object_01.put(id, value);
		}

		id = app.getFieldId012();
		value = app.getFieldValue012();
		if ((id != null && id.length() > 0) &&
			(value != null && value.length() > 0)) {
				object_01.put(id, value);
		}

		id = app.getFieldId013();
		value = app.getFieldValue013();
		if ((id != null && id.length() > 0) &&
			(value != null && value.length() > 0)) {
				object_01.put(id, value);
		}
		log.debug("object_01:{}", object_01);

		// オブジェクト２
		Map<String, String> object_02 = new TreeMap<String, String>();
		id = app.getFieldId021();
		value = app.getFieldValue021();
		if ((id != null && id.length() > 0) &&
			(value != null && value.length() > 0)) {
			object_02.put(id, value);
		}

		id = app.getFieldId022();
		value = app.getFieldValue022();
		if ((id != null && id.length() > 0) &&
			(value != null && value.length() > 0)) {
			object_02.put(id, value);
		}

		id = app.getFieldId023();
		value = app.getFieldValue023();
		if ((id != null && id.length() > 0) &&
			(value != null && value.length() > 0)) {
			object_02.put(id, value);
		}
		log.debug("object_02:{}", object_02);

		// オブジェクト３
		Map<String, String> object_03 = new TreeMap<String, String>();
		id = app.getFieldId031();
		value = app.getFieldValue031();
		if ((id != null && id.length() > 0) &&
			(value != null && value.length() > 0)) {
			object_03.put(id, value);
		}

		id = app.getFieldId032();
		value = app.getFieldValue032();
		if ((id != null && id.length() > 0) &&
			(value != null && value.length() > 0)) {
			object_03.put(id, value);
		}

		id = app.getFieldId033();
		value = app.getFieldValue033();
		if ((id != null && id.length() > 0) &&
			(value != null && value.length() > 0)) {
			object_03.put(id, value);
		}
		log.debug("object_03:{}", object_03);

		// Java forbids creating an array of a generic type, so a raw TreeMap array is created and
		// used as the typed array; the annotation silences the unchecked warning this causes.
		@SuppressWarnings("unchecked")
		Map<String, Map<String, String>>[] appmap = new TreeMap[3];
		// All three slots always exist, so checkAuth can index appmap[0] to appmap[2] even when
		// the master row has no object for a slot.
		appmap[0] = new TreeMap<String, Map<String, String>>();
		appmap[1] = new TreeMap<String, Map<String, String>>();
		appmap[2] = new TreeMap<String, Map<String, String>>();

		// Each slot map gets at most one entry, mapping the object id to its field pairs. When the
		// object id is empty, the pairs collected for that slot are dropped and the slot map stays
		// empty.
		id = app.getObject01();
		if (id != null && id.length() > 0) {
			appmap[0].put(id, object_01);
		}

		id = app.getObject02();
		if (id != null && id.length() > 0) {
			appmap[1].put(id, object_02);
		}

		id = app.getObject03();
		if (id != null && id.length() > 0) {
			appmap[2].put(id, object_03);
		}

		return appmap;
	}

	/**
	 * buildField　フィールドをセット
	 */
	private List<Map<Integer, String>> buildField(String appId) {

		// 帳票フィールドをMapに変換
		List<Zz0005T> resultFieldList = this.fieldService.select(appId);

		// Exactly three maps are returned, in the same slot order as appmap's indices. authMap and
		// checkAuth pair them by that index.
		List<Map<Integer, String>> fieldlist = new ArrayList<Map<Integer, String>>();
		Map<Integer, String> fieldmap1 = new TreeMap<Integer, String>();
		Map<Integer, String> fieldmap2 = new TreeMap<Integer, String>();
		Map<Integer, String> fieldmap3 = new TreeMap<Integer, String>();

		fieldlist.add(fieldmap1);
		fieldlist.add(fieldmap2);
		fieldlist.add(fieldmap3);

		// A row with auth field ids in several slots appears in each of those maps under its
		// SeqNo. If the same SeqNo occurs twice, the later row's id replaces the earlier one in
		// that slot.
		for (Zz0005T field : resultFieldList) {
			if (field.getAuthFieldId01() != null && 
				field.getAuthFieldId01().isEmpty()==false) {
				fieldmap1.put(field.getSeqNo(), field.getAuthFieldId01());
			}
			if (field.getAuthFieldId02() != null && 
					field.getAuthFieldId02().isEmpty()==false) {
				fieldmap2.put(field.getSeqNo(), field.getAuthFieldId02());
			}
			if (field.getAuthFieldId03() != null && 
					field.getAuthFieldId03().isEmpty()==false) {
				fieldmap3.put(field.getSeqNo(), field.getAuthFieldId03());
			}
		}
		log.debug("fieldmap1:{}", fieldmap1);
		log.debug("fieldmap2:{}", fieldmap2);
		log.debug("fieldmap3:{}", fieldmap3);

		return fieldlist;
	}

	/**
	 * authList権限チェックMap <br/>
	 * キー：ログデータのフィールド値のリスト <br/>
	 * 値：AuthFieldIdのリスト、SeqNoのリストです。<br/>
	 * 
	 * return authList
	 */
	private List<Map<List<String>, Map<List<String>, List<Integer>>>> 
				authMap(List<Zz0007T> loglist, List<Map<Integer, String>> fieldlist) {

		// For each of the three slots, groups log records by the list of their non-empty auth
		// field values. Example: with auth fields at SeqNo 3 and 7 and a record holding "A" and
		// "B" there, the key is ["A","B"], mapped to {[id at 3, id at 7] -> [3, 7]}. A field left
		// empty in the record is left out of all three lists, so they stay the same length.
		List<Map<List<String>, Map<List<String>, List<Integer>>>> authList = 
				new ArrayList<Map<List<String>, Map<List<String>, List<Integer>>>>();

		// ヘッダー、行、フッターの処理。
		for (int i = 0; i < fieldlist.size(); i++) {

			// ログデータ毎に権限チェック用の値を設定
			Map<List<String>, Map<List<String>, List<Integer>>> authMap = new HashMap<List<String>, Map<List<String>, List<Integer>>>();
			// The TreeMap yields SeqNos in ascending order, and that order fixes the positions in
			// the three parallel lists built for each record.
			Map<Integer, String> fieldmap = fieldlist.get(i);

			for (Zz0007T rec : loglist) {

				// A new tmpMap is made for each record. When it is stored, it holds exactly one
				// entry, and checkAuth relies on this to keep its three lists aligned.
				Map<List<String>, List<Integer>> tmpMap = new HashMap<List<String>, List<Integer>>();

				// キー用　権限フィールドID
				List<String> aidList = new ArrayList<String>();

				// キー用　フィールドのSeqNo
				List<Integer> asqList = new ArrayList<Integer>();

				// キー用　フィールド値のみ
				List<String> datList = new ArrayList<String>();

				// Every auth field of the slot is visited. buildField never stores an empty id, so
				// the else branch below only logs.
				String authFieldId = null;
				for (Integer fieldkey : fieldmap.keySet()) {
					authFieldId = fieldmap.get(fieldkey);
					log.debug("fieldmap.get():{}/{}", fieldkey, authFieldId);

					if (authFieldId != null && 
						authFieldId.isEmpty()==false) {

						// The SeqNo is unboxed to pick the record's input column. A SeqNo outside
						// 1 to 100 comes back as "n/a", which passes the non-empty test below and
						// becomes part of the key.
						String logdata = CAuthority.getField(rec, fieldkey);
						log.debug("logdata:{}", logdata);
						if (logdata != null && 
							logdata.isEmpty()==false) {
							// １　権限チェック用フィールド
							aidList.add(authFieldId);
							asqList.add(fieldkey);
							datList.add(logdata);
						}
					} else {
						log.debug("authFieldId:{}", authFieldId);
					}
				}
				//2 上記で取得できたデータセット
				log.debug("datList:{}", datList);

				// A record with no non-empty auth value adds nothing. List keys compare by
				// content, so a later record with the same values is not stored again and the
				// first record's ids and SeqNos stay. For example, two records that both yield
				// ["A","B"] give a single entry.
				if (datList.size() > 0) {
					if (authMap.containsKey(datList)) {
						log.debug("authMap.containsKey(datList):{}", datList);
					} else {
						log.debug("tmpMap:{}", tmpMap);
						tmpMap.put(aidList, asqList);
						authMap.put(datList, tmpMap);
					}
				}
			}
			// One map is added for every slot, including empty ones, so authList always has three
			// elements in slot order.
			authList.add(authMap);
		}
		// The dump only writes debug log lines and does not change authList.
		this.printAuthList(authList);
		return authList;
	}

	/**
	 * printAuthList テスト用
	 */
	private void printAuthList(List<Map<List<String>, Map<List<String>, List<Integer>>>> authList) {

		// Walks every slot, key and inner entry and only writes debug output; nothing is changed
		// or returned.
		log.debug("printAuthList:");
		// ヘッダー、行、フッター単位
		for (int i = 0; i < authList.size(); i++) {
			Map<List<String>, Map<List<String>, List<Integer>>> authMap = authList.get(i);
			for (List<String> authkey : authMap.keySet()) {
				// フィールド / Value の組み合わせ単位
				log.debug("  logdata[{}]:{}", i, authkey);
				Map<List<String>, List<Integer>> tmpMap = authMap.get(authkey);
				// tmpMap.size()=1の想定です
				for (List<String> tmpkey : tmpMap.keySet()) {
					List<Integer> seqList = tmpMap.get(tmpkey);
					// フィールドSeqNo単位
					log.debug("    authID:{} seqList:{}", tmpkey, Arrays.toString(seqList.toArray()));
				}
			}
		}

		return;
	}

 	/**
	 * getField
	 */
	public static String getField(Zz0007T rec, int fno) {

		// fno selects the input getter with the same number: 1 gives getInp001 and 100 gives
		// getInp100. Any other number, including 0 and negatives, returns the literal "n/a" rather
		// than null.
		if (fno == 1) { return rec.getInp001(); }
		if (fno == 2) { return rec.getInp002(); }
		if (fno == 3) { return rec.getInp003(); }
		if (fno == 4) { return rec.getInp004(); }
		if (fno == 5) { return rec.getInp005(); }
		if (fno == 6) { return rec.getInp006(); }
		if (fno == 7) { return rec.getInp007(); }
		if (fno == 8) { return rec.getInp008(); }
		if (fno == 9) { return rec.getInp009(); }
		if (fno == 10) { return rec.getInp010(); }
		if (fno == 11) { return rec.getInp011(); }
		if (fno == 12) { return rec.getInp012(); }
		if (fno == 13) { return rec.getInp013(); }
		if (fno == 14) { return rec.getInp014(); }
		if (fno == 15) { return rec.getInp015(); }
		if (fno == 16) { return rec.getInp016(); }
		if (fno == 17) { return rec.getInp017(); }
		if (fno == 18) { return rec.getInp018(); }
		if (fno == 19) { return rec.getInp019(); }
		if (fno == 20) { return rec.getInp020(); }
		if (fno == 21) { return rec.getInp021(); }
		if (fno == 22) { return rec.getInp022(); }
		if (fno == 23) { return rec.getInp023(); }
		if (fno == 24) { return rec.getInp024(); }
		if (fno == 25) { return rec.getInp025(); }
		if (fno == 26) { return rec.getInp026(); }
		if (fno == 27) { return rec.getInp027(); }
		if (fno == 28) { return rec.getInp028(); }
		if (fno == 29) { return rec.getInp029(); }
		if (fno == 30) { return rec.getInp030(); }
		if (fno == 31) { return rec.getInp031(); }
		if (fno == 32) { return rec.getInp032(); }
		if (fno == 33) { return rec.getInp033(); }
		if (fno == 34) { return rec.getInp034(); }
		if (fno == 35) { return rec.getInp035(); }
		if (fno == 36) { return rec.getInp036(); }
		if (fno == 37) { return rec.getInp037(); }
		if (fno == 38) { return rec.getInp038(); }
		if (fno == 39) { return rec.getInp039(); }
		if (fno == 40) { return rec.getInp040(); }
		if (fno == 41) { return rec.getInp041(); }
		if (fno == 42) { return rec.getInp042(); }
		if (fno == 43) { return rec.getInp043(); }
		if (fno == 44) { return rec.getInp044(); }
		if (fno == 45) { return rec.getInp045(); }
		if (fno == 46) { return rec.getInp046(); }
		if (fno == 47) { return rec.getInp047(); }
		if (fno == 48) { return rec.getInp048(); }
		if (fno == 49) { return rec.getInp049(); }
		if (fno == 50) { return rec.getInp050(); }
		if (fno == 51) { return rec.getInp051(); }
		if (fno == 52) { return rec.getInp052(); }
		if (fno == 53) { return rec.getInp053(); }
		if (fno == 54) { return rec.getInp054(); }
		if (fno == 55) { return rec.getInp055(); }
		if (fno == 56) { return rec.getInp056(); }
		if (fno == 57) { return rec.getInp057(); }
		if (fno == 58) { return rec.getInp058(); }
		if (fno == 59) { return rec.getInp059(); }
		if (fno == 60) { return rec.getInp060(); }
		if (fno == 61) { return rec.getInp061(); }
		if (fno == 62) { return rec.getInp062(); }
		if (fno == 63) { return rec.getInp063(); }
		if (fno == 64) { return rec.getInp064(); }
		if (fno == 65) { return rec.getInp065(); }
		if (fno == 66) { return rec.getInp066(); }
		if (fno == 67) { return rec.getInp067(); }
		if (fno == 68) { return rec.getInp068(); }
		if (fno == 69) { return rec.getInp069(); }
		if (fno == 70) { return rec.getInp070(); }
		if (fno == 71) { return rec.getInp071(); }
		if (fno == 72) { return rec.getInp072(); }
		if (fno == 73) { return rec.getInp073(); }
		if (fno == 74) { return rec.getInp074(); }
		if (fno == 75) { return rec.getInp075(); }
		if (fno == 76) { return rec.getInp076(); }
		if (fno == 77) { return rec.getInp077(); }
		if (fno == 78) { return rec.getInp078(); }
		if (fno == 79) { return rec.getInp079(); }
		if (fno == 80) { return rec.getInp080(); }
		if (fno == 81) { return rec.getInp081(); }
		if (fno == 82) { return rec.getInp082(); }
		if (fno == 83) { return rec.getInp083(); }
		if (fno == 84) { return rec.getInp084(); }
		if (fno == 85) { return rec.getInp085(); }
		if (fno == 86) { return rec.getInp086(); }
		if (fno == 87) { return rec.getInp087(); }
		if (fno == 88) { return rec.getInp088(); }
		if (fno == 89) { return rec.getInp089(); }
		if (fno == 90) { return rec.getInp090(); }
		if (fno == 91) { return rec.getInp091(); }
		if (fno == 92) { return rec.getInp092(); }
		if (fno == 93) { return rec.getInp093(); }
		if (fno == 94) { return rec.getInp094(); }
		if (fno == 95) { return rec.getInp095(); }
		if (fno == 96) { return rec.getInp096(); }
		if (fno == 97) { return rec.getInp097(); }
		if (fno == 98) { return rec.getInp098(); }
		if (fno == 99) { return rec.getInp099(); }
		if (fno == 100) { return rec.getInp100(); }

		return "n/a";
	} 

	/**
	 * checkAuth ODataサービスによる権限チェック
	 */
	public 	List<List<String[]>>
			checkAuth(String destinationName, List<Zz0007T> loglist) throws Throwable {

		// Requires init and build to have run first on this thread, since authList and appmap
		// are read without a null check. Returns null when no request was built. Otherwise it
		// returns one condition list per combination the service denied, each element being
		// {"inpNNN", value}.
		List<List<String[]>> where = new ArrayList<List<String[]>>();
		// authComList, authSeqList and authFldList grow together, one element per slot and data
		// key. Because each tmpMap has one entry, index i in all three lists refers to the same
		// request.
		List<ZDCD_AUTHCOM> authComList = new ArrayList<ZDCD_AUTHCOM>();
		List<List<Integer>> authSeqList = new ArrayList<List<Integer>>();

		List<List<String>> authFldList = new ArrayList<List<String>>();

		try {

		// The slot index i selects both the authList map and appmap[i], so both must come from the
		// same app's three slots.
		log.debug("authList.size()={}", this.authList.get().size());
		for (int i = 0; i < this.authList.get().size(); i++) {
			Map<List<String>, Map<List<String>, List<Integer>>> authMap = this.authList.get().get(i);

			for (List<String> authkey : authMap.keySet()) {
				authFldList.add(authkey);

				Map<List<String>, List<Integer>> tmpMap = authMap.get(authkey);

				for (List<String> tmpkey : tmpMap.keySet()) {
					// 要素は { オブジェクト／フィールドID, 値 }
					List<String[]> mergeObjFieldList = new ArrayList<String[]>();

					// オブジェクトとフィールド／値の編集-------------------------
					Map<String, Map<String, String>> amap = this.appmap.get()[i];
					// amap holds at most one object. Its row comes first, then the object's own
					// field pairs, then the auth field pairs. This fixes the element order that
					// the position loop below relies on.
					log.debug("amap.size()={}", amap.size());
					for (String obj : amap.keySet()) {

						log.debug("  OBJECT[{}]={}", i, obj);

						// The object row carries an empty value; only its name is used, and it
						// becomes Object.
						String[] strs = { obj,"" };
						mergeObjFieldList.add(strs);

						Map<String, String> objidmap = amap.get(obj);
						for (String mid : objidmap.keySet()) {

							String val = objidmap.get(mid);
							String[] flds = { mid,val };
							mergeObjFieldList.add(flds);
							log.debug("   mID[{}]={}   {}", i, mid, val);
						}
					}

					// The SeqNos the data values came from are stored for each request, so that a
					// denied result can turn them back into inp column names.
					List<Integer> seqList = tmpMap.get(tmpkey);
					log.debug("   seqList:{}", seqList);
					authSeqList.add(seqList);

					// フィールドID / Value
					for (int j = 0; j < authkey.size(); j++) {
						String id = tmpkey.get(j);
						String val = authkey.get(j);
						String[] flds = { id,val };
						mergeObjFieldList.add(flds);
						log.debug("   fID[{}]:{}   {}", i, id, val);
					}

					// 最大７（7+1）項目としています
					ZDCD_AUTHCOM authCom = new ZDCD_AUTHCOM();

					// Every name and value starts as an empty string, so positions not filled
					// below are sent as "". The entity key in executeRequest uses all seven
					// positions.
					authCom.setFieldName("");
					authCom.setValue("");

					authCom.setFieldName_2("");
					authCom.setValue_2("");

					authCom.setFieldName_3("");
					authCom.setValue_3("");

					authCom.setFieldName_4("");
					authCom.setValue_4("");

					authCom.setFieldName_5("");
					authCom.setValue_5("");

					authCom.setFieldName_6("");
					authCom.setValue_6("");

					authCom.setFieldName_7("");
					authCom.setValue_7("");

					// Element 0 fills Object, and elements 1 to 7 fill the seven name/value
					// positions; any element past 7 is not sent. Example: object OBJ with F1=V1,
					// then auth pairs ID3=A and ID7=B gives Object OBJ, FieldName F1/V1,
					// FieldName_2 ID3/A and FieldName_3 ID7/B. The remaining positions stay "".
					for (int k = 0; k < mergeObjFieldList.size(); k++) {
						String[] mergeObjField = mergeObjFieldList.get(k);
						log.debug("mergeObjField:{} : {}", mergeObjField[0], mergeObjField[1]);
						if (k == 0) { authCom.setObject(mergeObjField[0]); }
						else if (k == 1) {
							authCom.setFieldName(mergeObjField[0]);
							authCom.setValue(mergeObjField[1]);
						}
						else if (k == 2) {
							authCom.setFieldName_2(mergeObjField[0]);
							authCom.setValue_2(mergeObjField[1]);
						}
						else if (k == 3) {
							authCom.setFieldName_3(mergeObjField[0]);
							authCom.setValue_3(mergeObjField[1]);
						}
						else if (k == 4) {
							authCom.setFieldName_4(mergeObjField[0]);
							authCom.setValue_4(mergeObjField[1]);
						}
						else if (k == 5) {
							authCom.setFieldName_5(mergeObjField[0]);
							authCom.setValue_5(mergeObjField[1]);
						}
						else if (k == 6) {
							authCom.setFieldName_6(mergeObjField[0]);
							authCom.setValue_6(mergeObjField[1]);
						}
						else if (k == 7) {
							authCom.setFieldName_7(mergeObjField[0]);
							authCom.setValue_7(mergeObjField[1]);
						}
					}
					authComList.add(authCom);
				}
			}
		}
		}
		catch(Exception e) {
			// Logs and rethrows. No request has been sent to the service yet when this block runs.
			log.error("Exception:{}", e.toString());
			log.error("Exception:{}", e.getLocalizedMessage());
			throw e;
		}

		// This happens when no log record had a non-empty auth value in any slot, so no service
		// call is made.
		if (authComList.size() == 0) {
			return null;
		}
		try {
			// chkresult has one flag per entity, in authComList order, so index i lines up with
			// authSeqList and authFldList.
			List<Boolean> chkresult = this.executeRequest(destinationName, authComList);

			log.debug("make sql");
			for (int i = 0; i < authSeqList.size(); i++) {
				List<String> authFld = authFldList.get(i);
				Boolean chk = chkresult.get(i);
				// true means that request's response had no Sap-Message header, so it adds no
				// condition to the result.
				if (chk) {
					// true skip
					log.debug("   skip:{} {}", i, chk);
					continue;
				}
				List<Integer> seqList = authSeqList.get(i);

				List<String[]> cond = new ArrayList<String[]>();

				for (int j = 0; j < seqList.size(); j++) {
					// The j-th SeqNo is paired with the j-th data value, in the order authMap
					// built them. Example: SeqNo 7 with value "B" gives {"inp007", "B"}.
					String inpxxx = String.format("inp%03d", seqList.get(j));
					log.debug("   temp:{} {} {} {}", i, inpxxx, authFld.get(j), chk);
					String[] strs = { inpxxx, authFld.get(j) };
					cond.add(strs);
				}
				where.add(cond);
			}
			log.debug("   where:{}", where);

		}
		catch(Exception e) {
			// Logs and rethrows anything from the service call, including the IOException
			// executeRequest throws for a failing status.
			log.error("Exception:{}", e.toString());
			log.error("Exception:{}", e.getLocalizedMessage());
			throw e;
		}

		return where;
	}

	/**
	 * リクエスト実行
	 */
	private List<Boolean> executeRequest(String destinationName, List<ZDCD_AUTHCOM> itemlist) throws Throwable {

		log.debug("START executeRequest_execute");

		// Resolves the named destination as an HTTP destination; the HttpClient used for the batch
		// is obtained from that same destination.
		HttpDestination destination = DestinationAccessor.getDestination(destinationName).asHttp();

		List<Boolean> chkresult = new ArrayList<Boolean>();

		try {
			// org.apache.http.client.HttpClient
			HttpClient httpClient = HttpClientAccessor.getHttpClient(destination);

			// The same service path, entity set name and updateKey are used for every update in
			// the batch.
			String servicePath = "/sap/opu/odata/sap/Z_DCD_AUTH_COMMON_SRV";
			String entityName = "ZDCD_AUTHCOMSet";
			String updateKey = "001";

			// create ODataRequestBatch ---------------------------------------------------------
			ODataRequestBatch requestBatch = new ODataRequestBatch(servicePath, ODataProtocol.V2);
			// All updates go into one changeset inside one batch request, so they are sent to the
			// service in a single HTTP call.
			ODataRequestBatch.Changeset changeset = requestBatch.beginChangeset();

			List<ODataRequestUpdate> requestUpdate = new ArrayList<>();
			log.debug("itemlist.size():{}", itemlist.size());
			for (int j = 0; j < itemlist.size(); j++) {
				ZDCD_AUTHCOM item = itemlist.get(j);

				// JSONへ変換
				GsonBuilder gsonBuilder = ODataGsonBuilder.newGsonBuilder();
				Gson gson = gsonBuilder.registerTypeAdapter(BigDecimal.class, new BigDecimalAdapter()).create();
				String encodedQuery = gson.toJson(item);
				log.debug("encodedQuery:{}", encodedQuery);

				// entitykey create
				ODataEntityKey entityKey = new ODataEntityKey(ODataProtocol.V2);
				// The key has fifteen properties: Object plus all seven field ids and all seven
				// values. The empty-string positions set by checkAuth are included.
				entityKey.addKeyProperty("Object", item.getObject());
				
				entityKey.addKeyProperty("FieldId01", item.getFieldName());
				entityKey.addKeyProperty("FieldId02", item.getFieldName_2());
				entityKey.addKeyProperty("FieldId03", item.getFieldName_3());
				entityKey.addKeyProperty("FieldId04", item.getFieldName_4());
				entityKey.addKeyProperty("FieldId05", item.getFieldName_5());
				entityKey.addKeyProperty("FieldId06", item.getFieldName_6());
				entityKey.addKeyProperty("FieldId07", item.getFieldName_7());

				entityKey.addKeyProperty("FieldValue01", item.getValue());
				entityKey.addKeyProperty("FieldValue02", item.getValue_2());
				entityKey.addKeyProperty("FieldValue03", item.getValue_3());
				entityKey.addKeyProperty("FieldValue04", item.getValue_4());
				entityKey.addKeyProperty("FieldValue05", item.getValue_5());
				entityKey.addKeyProperty("FieldValue06", item.getValue_6());
				entityKey.addKeyProperty("FieldValue07", item.getValue_7());

				// Create odata-update-request
				ODataRequestUpdate update = 
						new ODataRequestUpdate(
								servicePath, entityName, entityKey, encodedQuery,
								UpdateStrategy.MODIFY_WITH_PATCH,
								updateKey,
								ODataProtocol.V2
								);
		
				// Each update object is kept so that its own result can be looked up after
				// execution, in the same order as itemlist.
				requestUpdate.add(update);
				// Add Update to Change Set
				changeset = changeset.addUpdate(update);
				log.debug("changeset.addCreate():{}", changeset.toString());
			}
	
			requestBatch = changeset.endChangeset();
	
			ODataRequestResultMultipartGeneric batchResult =
						requestBatch.execute(httpClient);
	
			// batch response
			List<List<HttpResponse>> results = batchResult.getBatchedResponses();
			log.debug("results:{}", results.size());
			log.debug("results:{}", results);
	
			// get BatchHttpResponse 
			HttpResponse bhs = batchResult.getHttpResponse();
			log.debug("bhs:{}", bhs);
	
			int bsc = bhs.getStatusLine().getStatusCode();
			// A non-2xx status on the overall batch response ends the call with an IOException
			// built from its Sap-Message headers, and no per-request result is read.
			if (!(bsc >= 200 && bsc < 300)) {
				Header[] Sap_Message = bhs.getHeaders("Sap-Message");
				SapMessageList sapmsglist = new SapMessageList(Sap_Message);
				throw new IOException(sapmsglist.toString());
			}
			

			// Each update's own response is read in submission order, so on normal completion
			// chkresult has exactly one flag per item.
			for (int j = 0; j < requestUpdate.size(); j++) {
				ODataRequestResultGeneric result = batchResult.getResult(requestUpdate.get(j));
				HttpEntity entity = result.getHttpResponse().getEntity();
				log.debug("entity:{}", entity);
				HttpResponse hs = result.getHttpResponse();
				log.debug("hs:{}", hs);
				int sc = hs.getStatusLine().getStatusCode();
				Header[] Sap_Message = hs.getHeaders("Sap-Message");
				// No Sap-Message header counts as allowed (true). Any header counts as denied
				// (false), even when the status is 2xx; in that case the loop goes on to the next
				// request.
				if (Sap_Message.length == 0) {
					// 権限がANY
					log.error("Sap_Message.length == 0");
					chkresult.add(true);
				} else {
					// noAUTH
					chkresult.add(false);
					SapMessageList sapmsglist = new SapMessageList(Sap_Message);
					Iterator<SapMessage> it = sapmsglist.iterator();

					SapMessage sapmsg = null;
					while (it.hasNext()) {
						sapmsg = it.next();
						String Sap_Message_id = sapmsg.getId();
						String Sap_Message_code= sapmsg.getCode();
						String Sap_Message_severity = sapmsg.getSeverity();
						String Sap_Message_message = sapmsg.getMessage();

						// Only the four severities named by SapMessage's constants are logged,
						// each at its own level; other severities are not logged.
						if (Sap_Message_severity.equals(SapMessage.INFO)) {
							log.info("[{}] {} {} {}", Sap_Message_id, Sap_Message_code, Sap_Message_severity, Sap_Message_message);
						} else if (Sap_Message_severity.equals(SapMessage.SUCCESS)) {
							log.info("[{}] {} {} {}", Sap_Message_id, Sap_Message_code, Sap_Message_severity, Sap_Message_message);

						} else if (Sap_Message_severity.equals(SapMessage.WARNING)) {
							log.warn("[{}] {} {} {}", Sap_Message_id, Sap_Message_code, Sap_Message_severity, Sap_Message_message);
							
						} else if (Sap_Message_severity.equals(SapMessage.ERROR)) {
							log.error("[{}] {} {} {}", Sap_Message_id, Sap_Message_code, Sap_Message_severity, Sap_Message_message);
	
						}
					}
					log.debug("getStatusCode:{}", sc);
	
					// A non-2xx status on a request that also sent messages ends the whole call
					// with an IOException. The flags collected so far are not returned.
					if (!(sc >= 200 && sc < 300)) {
						throw new IOException(sapmsglist.toString());
					}
				}
			}

		} catch (ODataServiceErrorException e) {
			// Each catch clause below logs what its exception type exposes, such as the service
			// error, HTTP code, headers and body, then rethrows the same exception, so checkAuth
			// and its callers receive it unchanged.
			log.error("ODataServiceErrorException:{}", e.toString());
			log.error("ODataServiceErrorException:{}", e.getOdataError());
			log.error("ODataServiceErrorException:{}", e.getLocalizedMessage());
			// OData Service errors encountered
			ODataServiceError odataError = e.getOdataError();
			log.error("ODataServiceError:{}", odataError);
			log.error("ODataServiceError:{}", odataError.getODataCode());
			log.error("ODataServiceError:{}", odataError.getODataMessage().toString());

			int httpCode = e.getHttpCode();
			Collection<Header> httpHeader = e.getHttpHeaders();
			Option<String> httpBody = e.getHttpBody();
			log.error("httpCode:{}", httpCode);
			log.error("httpHeader:{}", httpHeader);
			log.error("httpBody:{}", httpBody);
			throw e;
		} catch (ODataDeserializationException e) {
			// Error during deserialization to ODataEntity
			log.error("ODataDeserializationException:{}", e.toString());
			log.error("ODataDeserializationException:{}", e.getLocalizedMessage());
			int httpCode = e.getHttpCode();
			Collection<Header> httpHeader = e.getHttpHeaders();
			Option<String> httpBody = e.getHttpBody();
			log.error("httpCode:{}", httpCode);
			log.error("httpHeader:{}", httpHeader);
			log.error("httpBody:{}", httpBody);
			throw e;
		} catch (ODataResponseException e) {
			// Error on the Http response
			log.error("ODataResponseException:{}", e.toString());
			int httpCode = e.getHttpCode();
			Collection<Header> httpHeader = e.getHttpHeaders();
			Option<String> httpBody = e.getHttpBody();
			log.error("httpCode:{}", httpCode);
			log.error("httpHeader:{}", httpHeader);
			log.error("httpBody:{}", httpBody);
			throw e;
		} catch (ODataException e) {
			log.error("ODataException:{}", e.toString());
			log.error("ODataException:{}", e.getLocalizedMessage());
			throw e;
		} catch (Exception e) {
			// Catches everything not handled above, including the IOExceptions thrown for failing
			// statuses, and rethrows it after logging.
			log.error("Exception:{}", e.toString());
			log.error("Exception:{}", e.getLocalizedMessage());
			throw e;
		}

		// The flags are in request order, and checkAuth reads them by index against its own lists.
		return chkresult;
	}

}
