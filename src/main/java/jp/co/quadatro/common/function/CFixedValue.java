/*
 * Reads parameter rows from an OData service and returns them as CmCommonParameter lists. The four
 * short getFixedValue overloads forward to the nine-argument one with destination "s4hana",
 * language "JA" and empty strings for the arguments they lack. That method resolves the
 * destination, builds $select, $filter and $orderby options, runs the request and copies each
 * returned entity into a new model. The deprecated getFixedValueCAP queries another service
 * through the "cap000" destination and maps rows to Zz0003T. On failure, both methods log the
 * details and the MSG0006 text from FUtil, then rethrow the caught exception.
 */
package jp.co.quadatro.common.function;

import com.sap.cloud.sdk.cloudplatform.connectivity.DestinationAccessor;
import com.sap.cloud.sdk.cloudplatform.connectivity.HttpClientAccessor;
import com.sap.cloud.sdk.cloudplatform.connectivity.HttpDestination;
import com.sap.cloud.sdk.datamodel.odata.client.exception.ODataDeserializationException;
import com.sap.cloud.sdk.datamodel.odata.client.exception.ODataException;
import com.sap.cloud.sdk.datamodel.odata.client.exception.ODataResponseException;
import com.sap.cloud.sdk.datamodel.odata.client.exception.ODataServiceError;
import com.sap.cloud.sdk.datamodel.odata.client.exception.ODataServiceErrorException;
import com.sap.cloud.sdk.datamodel.odata.client.request.ODataRequestResultGeneric;
import com.sap.cloud.sdk.s4hana.connectivity.DefaultErpHttpDestination;

import io.vavr.control.Option;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import jp.co.quadatro.common.entity.sk001.CmCommonParameter;
import jp.co.quadatro.common.entity.sk001.Zz0003T;
import jp.co.quadatro.common.service.FixedValueService;
import jp.co.quadatro.vdm.namespaces.common.FixedValue;
import jp.co.quadatro.vdm.namespaces.common.FixedValueFluentHelper;
import jp.co.quadatro.vdm.namespaces.zs4z0003srv.CommonParameter;
import jp.co.quadatro.vdm.namespaces.zs4z0003srv.CommonParameterFluentHelper;
import jp.co.quadatro.vdm.services.DefaultCommonService;
import jp.co.quadatro.vdm.services.DefaultZS4Z0003SRVService;

import org.apache.http.Header;
import org.apache.http.client.HttpClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * CFixedValue is the common class of Fixed Value
 */
@Component
public class CFixedValue {

	private static final Logger log = LoggerFactory.getLogger(CFixedValue.class);
	
	@Autowired
	private FUtil futil;

	@Autowired
	private FixedValueService service;
	
	
	/**
	 * Destination name used by the shorter overloads; the nine-argument method resolves whatever
	 * name it is given through DestinationAccessor.
	 */
	private final String defaultDestination = "s4hana";

	public List<CmCommonParameter> getFixedValue(String ProgramId, String ParamId, 
			 String key1, String key2) {

		// Example: getFixedValue("P1", "ID1", "A", "B") queries s4hana with ProgramId, ParamId,
		// ParamLang 'JA', ParamKey1 and ParamKey2 clauses; the empty ParamOrg, key3 and key4 add
		// no clause because empty arguments are skipped when the filter is built.
		return getFixedValue(defaultDestination, ProgramId, ParamId, "", "JA", key1, key2, "", "");
	}
	
	public List<CmCommonParameter> getFixedValue(String ProgramId, String ParamId, 
			 String key1, String key2, String key3) {

		return getFixedValue(defaultDestination, ProgramId, ParamId, "", "JA", key1, key2, key3, "");
	}
	
	public List<CmCommonParameter> getFixedValue(String ProgramId, String ParamId, 
			 String key1, String key2, String key3,
			 String key4) {

		return getFixedValue(defaultDestination, ProgramId, ParamId, "", "JA", key1, key2, key3, key4);
	}

	/**
	 * This is the only short overload that lets the caller set ParamOrg; the language is still
	 * fixed to "JA".
	 */
	public List<CmCommonParameter> getFixedValue(String ProgramId, String ParamId, String ParamOrg,
			 String key1, String key2, 
			 String key3, String key4) {

		return getFixedValue(defaultDestination, ProgramId, ParamId, ParamOrg, "JA", key1, key2, key3, key4);
	}

	public List<CmCommonParameter> getFixedValue(String destinationName, String ProgramId, String ParamId, String ParamOrg,
			 String Lang, String key1, String key2, String key3,
			 String key4) {
		try {
			/**
			 * S/4 Access
			 */
			HttpDestination httpDestination = DestinationAccessor.getDestination(destinationName).asHttp()
			              .decorate(DefaultErpHttpDestination::new);
			// Builds the HTTP client from the decorated destination; the request is executed on
			// this client below.
			HttpClient httpClient = HttpClientAccessor.getHttpClient(httpDestination);
			DefaultZS4Z0003SRVService service = new DefaultZS4Z0003SRVService();
			// Starts from a query over all CommonParameter entities; the withQueryParameter calls
			// below narrow and order it before execute sends it.
			CommonParameterFluentHelper fluentHelper = service.getAllCommonParameter();
			// select
			fluentHelper = fluentHelper
			         .withQueryParameter("$select", "ProgramId,ParamId,ParamOrg,ParamLang,ParamKey1,ParamKey2,ParamKey3,ParamKey4,Seqno,Value1,Value2,Value3,Value4,ZSign,ZOption,ZLow,ZHigh");
			// filter (single quotes in values are doubled for OData string literals)
			StringBuilder filterSb = new StringBuilder();
			// A column gets a clause only when its argument is non-null and non-empty, so an empty
			// argument puts no restriction on that column; clauses are joined with " and ".
			if (ProgramId != null && ProgramId.isEmpty() == false) {
				filterSb.append("ProgramId eq '" + ProgramId.replace("'", "''") + "'");
			}
			if (ParamId != null && ParamId.isEmpty() == false) {
				// The separator is added only when the buffer already holds a clause, so the
				// filter never starts with "and" whichever arguments are present.
				if (filterSb.length() > 0) {
					filterSb.append(" and ");
				}
				filterSb.append("ParamId eq '" + ParamId.replace("'", "''") + "'");
			}
			if (ParamOrg != null && ParamOrg.isEmpty() == false) {
				if (filterSb.length() > 0) {
					filterSb.append(" and ");
				}
				filterSb.append("ParamOrg eq '" + ParamOrg.replace("'", "''") + "'");
			}
			if (Lang != null && Lang.isEmpty() == false) {
				if (filterSb.length() > 0) {
					filterSb.append(" and ");
				}
				filterSb.append("ParamLang eq '" + Lang.replace("'", "''") + "'");
			}
			// Example: ProgramId "JOBMNG", ParamId "GET", Lang "JA" and key1 "RETRY_WAIT" yield
			// "ProgramId eq 'JOBMNG' and ParamId eq 'GET' and ParamLang eq 'JA' and ParamKey1  eq
			// 'RETRY_WAIT'".
			if (key1 != null && key1.isEmpty() == false) {
				if (filterSb.length() > 0) {
					filterSb.append(" and ");
				}
				filterSb.append("ParamKey1  eq '" + key1.replace("'", "''") + "'");
			}
			if (key2 != null && key2.isEmpty() == false) {
				if (filterSb.length() > 0) {
					filterSb.append(" and ");
				}
				filterSb.append("ParamKey2  eq '" + key2.replace("'", "''") + "'");
			}
			if (key3 != null && key3.isEmpty() == false) {
				if (filterSb.length() > 0) {
					filterSb.append(" and ");
				}
				filterSb.append("ParamKey3  eq '" + key3.replace("'", "''") + "'");
			}
			if (key4 != null && key4.isEmpty() == false) {
				if (filterSb.length() > 0) {
					filterSb.append(" and ");
				}
				filterSb.append("ParamKey4  eq '" + key4.replace("'", "''") + "'");
			}
			// When every argument is empty, the request carries no $filter and asks for every
			// entity in the set.
			if (filterSb.length() > 0) {
				fluentHelper = fluentHelper
				         .withQueryParameter("$filter", filterSb.toString());
			}
			// orderby
			fluentHelper = fluentHelper
			         .withQueryParameter("$orderby", "ProgramId, ParamKey1, ParamKey2, ParamKey3, ParamKey4, Seqno");
			// Sends the request; the rows are requested sorted by program, the four keys and
			// Seqno, so the first row is the lowest Seqno of the first key combination.
			ODataRequestResultGeneric resultGeneric = fluentHelper.toRequest().execute(httpClient);
			List<CommonParameter> s4List = resultGeneric.asList(CommonParameter.class);
			List<CmCommonParameter> list = new ArrayList<>();
			// Each entity's fields are copied into a new CmCommonParameter in response order; when
			// no rows match, the result is an empty list, not null.
			for (CommonParameter data : s4List) {
				CmCommonParameter model = new CmCommonParameter();
				model.setProgram(data.getProgram());
				model.setParamId(data.getParamId());
				model.setParamOrg(data.getParamOrg());
				model.setLanguage(data.getLanguage());
				model.setParamKey1(data.getParamKey1());
				model.setParamKey2(data.getParamKey2());
				model.setParamKey3(data.getParamKey3());
				model.setParamKey4(data.getParamKey4());
				model.setSeqno(data.getSeqno());
				model.setValue1(data.getValue1());
				model.setValue2(data.getValue2());
				model.setValue3(data.getValue3());
				model.setValue4(data.getValue4());
				model.setSIGN(data.getSIGN());
				model.setOption(data.getOption());
				model.setZLow(data.getZLow());
				model.setZHigh(data.getZHigh());
				list.add(model);
			}
			return list;
		}
		catch(Exception e) {

			// Any failure in the block, including destination lookup and HTTP errors, is logged
			// with the MSG0006 text and then rethrown unchanged, so callers receive the original
			// exception.
			log.error("Exception:{}", e.toString());
			log.error("Exception:{}", e.getLocalizedMessage());
			String m = futil.getMessage("MSG0006", 0, null);
			log.error("{}", m);			
			throw e;
		}
	}

	/**
	 * Reads rows through the "cap000" destination, filtered on application id and key1 to key3,
	 * and maps each one to a Zz0003T.
	 */
	@Deprecated
	public List<Zz0003T> getFixedValueCAP(String id, String key1, String key2, String key3) {
		// The destination lookup runs before the try, so a failure here bypasses the logging
		// handlers below and propagates directly.
		HttpDestination httpDestination = DestinationAccessor.getDestination("cap000").asHttp();
		try {
			// The four chained filters apply to one query, so a row must match the id and all
			// three keys at once.
			List<FixedValue> entities = new DefaultCommonService().getAllFixedValue()
					.filter(FixedValue.APP_ID.eq(id))
					.filter(FixedValue.KEY1.eq(key1))
					.filter(FixedValue.KEY2.eq(key2))
					.filter(FixedValue.KEY3.eq(key3))
					.executeRequest(httpDestination);

			List<Zz0003T> list = new ArrayList<>();
			for (FixedValue f : entities) {
				Zz0003T data = new Zz0003T();
				data.setAppId(f.getApp_id());
				data.setKey1(f.getKey1());
				data.setKey2(f.getKey2());
				data.setKey3(f.getKey3());
				data.setDat1(f.getDat1());
				data.setDat2(f.getDat2());
				data.setDat3(f.getDat3());
				list.add(data);
			}
			return list;
		} catch (ODataServiceErrorException e) {
			// Service-side error: logs the parsed OData error, with its code and message, and also
			// the HTTP status, headers and body.
			log.error("ODataServiceErrorException:{}", e.toString());
			log.error("ODataServiceErrorException:{}", e.getOdataError());
			log.error("ODataServiceErrorException:{}", e.getLocalizedMessage());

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

			String m = futil.getMessage("MSG0006", 0, null);
			log.error("{}", m);			
			throw e;
		} catch (ODataDeserializationException e) {
			// Response that could not be turned into entities: logs the HTTP status, headers and
			// body before rethrowing.
			log.error("ODataDeserializationException:{}", e.toString());
			log.error("ODataDeserializationException:{}", e.getLocalizedMessage());

			int httpCode = e.getHttpCode();
			Collection<Header> httpHeader = e.getHttpHeaders();
			Option<String> httpBody = e.getHttpBody();
			log.error("httpCode:{}", httpCode);
			log.error("httpHeader:{}", httpHeader);
			log.error("httpBody:{}", httpBody);

			String m = futil.getMessage("MSG0006", 0, null);
			log.error("{}", m);			
			throw e;
		} catch (ODataResponseException e) {
			// Handlers run from the most specific type down to ODataException and then Exception;
			// every one logs what its type exposes and rethrows the same exception.
			log.error("ODataResponseException:{}", e.toString());

			int httpCode = e.getHttpCode();
			Collection<Header> httpHeader = e.getHttpHeaders();
			Option<String> httpBody = e.getHttpBody();
			log.error("httpCode:{}", httpCode);
			log.error("httpHeader:{}", httpHeader);
			log.error("httpBody:{}", httpBody);

			String m = futil.getMessage("MSG0006", 0, null);
			log.error("{}", m);			
			throw e;
		} catch (ODataException e) {
			// An ODataException not matched above has no HTTP details available here, so only its
			// text is logged.
			log.error("ODataException:{}", e.toString());
			log.error("ODataException:{}", e.getLocalizedMessage());

			String m = futil.getMessage("MSG0006", 0, null);
			log.error("{}", m);			
			throw e;
		} catch (Exception e) {
			
			log.error("Exception:{}", e.toString());
			log.error("Exception:{}", e.getLocalizedMessage());
			String m = futil.getMessage("MSG0006", 0, null);
			log.error("{}", m);			
			throw e;
		}
	}
}
