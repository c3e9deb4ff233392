/*
 * Searches job results by joining SK001.ZZ_0006_T with SK001.ZZ_0010_T on VARIANT_ID, building the
 * SQL on each call. MyBatis passes the mapper's select arguments to the nested provider's select,
 * which adds a filter for each non-null argument, turns status into indexed IN placeholders and
 * turns the order map into known columns or a default order. The result map copies each row into
 * CmResultJobT.
 */
package jp.co.quadatro.common.repository.sk001;

import java.util.List;
import java.util.Map;

import jp.co.quadatro.common.entity.sk001.CmResultJobT;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Result;
import org.apache.ibatis.annotations.Results;
import org.apache.ibatis.annotations.SelectProvider;
import org.apache.ibatis.builder.annotation.ProviderMethodResolver;
import org.apache.ibatis.jdbc.SQL;

@Mapper
public interface ResultJobVMapper {
	@Results(id = "result", value = {
			@Result(property = "langu", column = "LANGU"),
			@Result(property = "variantName", column = "VARIANT_NAME"),
			@Result(property = "uuid", column = "UUID"),
			@Result(property = "jobId", column = "JOB_ID"),
			@Result(property = "appId", column = "APP_ID"),
			@Result(property = "variantId", column = "VARIANT_ID"),
			@Result(property = "startDate", column = "START_DATE"),
			@Result(property = "endDate", column = "END_DATE"),
    		@Result(property = "userId", column = "USER_ID"),
			@Result(property = "status", column = "STATUS"),
			@Result(property = "startTime", column = "START_TIME"),
			@Result(property = "endTime", column = "END_TIME"),
			@Result(property = "cntTarget", column = "CNT_TARGET"),
			@Result(property = "cntSuccess", column = "CNT_SUCCESS"),
			@Result(property = "cntWarning", column = "CNT_WARNING"),
			@Result(property = "cntError", column = "CNT_ERROR"),
			@Result(property = "fileName", column = "FILE_NAME")
	})
	@SelectProvider(ResultJobVSqlProvider.class)
	List<CmResultJobT> select(
			String lang,
			String uuid,
			String jobId,
			String appId,
			String variantId,
			String userId,
			List<String> status,
			String startDate,
			String startTime,
			String endDate,
			String endTime,
			String limit,
			String offset,
			Map<String, String> OrderByMap
	);
	
	/** SQLを構文を作成するInnerClass */
	static class ResultJobVSqlProvider implements ProviderMethodResolver {
		/**
		 * ProviderMethodResolver finds this method because it has the same name as the mapper
		 * method. It returns SQL whose #{name} placeholders MyBatis later fills from the same
		 * arguments, so no filter value is written into the text.
		 */
		public String select(
				final String lang,
				final String uuid,
				final String jobId,
				final String appId,
				final String variantId,
				final String userId,
				final List<String> status,
				final String startDate,
				final String startTime,
				final String endDate,
				final String endTime,
				final String limit,
				final String offset,
				final Map<String, String> OrderByMap) {
			// The status values never enter the SQL text, only indexed placeholders. For example,
			// three values give "#{status[0]},#{status[1]},#{status[2]}". An empty list, like null,
			// adds no condition.
			String inParams = getInPhraseParamString(status, "status");
			// The anonymous subclass calls the builder's clause methods from its initializer.
			// Successive WHERE calls are joined with AND, and toString places ORDER BY before
			// LIMIT and OFFSET even though ORDER BY is added last.
			return new SQL() {{
				// APP_ID and VARIANT_ID are qualified with ZZ_0006_T and aliased back to their
				// plain names, because VARIANT_ID exists in both joined tables.
				SELECT("LANGU", "VARIANT_NAME", "UUID",
						"JOB_ID", "ZZ_0006_T.APP_ID APP_ID", "ZZ_0006_T.VARIANT_ID VARIANT_ID", "START_DATE", "END_DATE", "USER_ID", "STATUS",
						"START_TIME", "END_TIME", "CNT_TARGET", "CNT_SUCCESS", "CNT_WARNING", "CNT_ERROR",
						"FILE_NAME");
				FROM("SK001.ZZ_0006_T");
				INNER_JOIN("SK001.ZZ_0010_T ON SK001.ZZ_0006_T.VARIANT_ID = SK001.ZZ_0010_T.VARIANT_ID");
				// A filter is added only for a non-null argument; an empty string is not null, so
				// it matches rows whose column is empty.
				if (lang != null) { WHERE("LANGU = #{lang}");};
				if (uuid != null) { WHERE("UUID = #{uuid}");};
				if (jobId != null) { WHERE("JOB_ID = #{jobId}");};
				if (appId != null) { WHERE("ZZ_0006_T.APP_ID = #{appId}");};
				if (variantId != null) { WHERE("ZZ_0006_T.VARIANT_ID = #{variantId}");};
				if (userId != null) { WHERE("USER_ID = #{userId}");};
				if (status != null && !status.isEmpty()) { WHERE(String.format("STATUS IN (%s)", inParams));};
				if (startDate != null) {
					if (startTime == null) {
						WHERE("START_DATE >= #{startDate}");
					} else {
						// With a time given, date and time are joined on both sides and compared
						// as one string, so a job started on startDate but before startTime is
						// left out. startTime alone is ignored.
						WHERE("(START_DATE || START_TIME >= #{startDate} || #{startTime})");
					}
				};
				// endTime is likewise ignored without endDate, and the bound is inclusive.
				if (endDate != null) {
					if (endTime == null) {
						WHERE("END_DATE <= #{endDate}");
					} else {
						WHERE("(END_DATE || END_TIME <= #{endDate} || #{endTime})");
					}
				};
				if (limit != null) {LIMIT("#{limit}");};
				if (offset != null) {OFFSET("#{offset}");};
				// OrderByMap must not be null, because size() is called on it directly; an empty
				// map sorts by START_DATE, then START_TIME.
				if (OrderByMap.size() <= 0) {
					ORDER_BY("START_DATE");
					ORDER_BY("START_TIME");
				} else {
					String sortStr = "";
					// Keys are translated through a fixed list, so caller text never reaches ORDER
					// BY, and unknown keys such as langu are skipped. The map's iteration order
					// sets the sort priority.
					for (String key: OrderByMap.keySet()) {
						switch (key) {
						case "uuid": sortStr = "UUID"; break;
						case "variantName": sortStr = "VARIANT_NAME"; break;
						case "appId": sortStr = "ZZ_0006_T.APP_ID"; break;
						case "variantId": sortStr = "ZZ_0006_T.VARIANT_ID"; break;
						case "startDate": sortStr = "START_DATE"; break;
						case "startTime": sortStr = "START_TIME"; break;
						case "endDate": sortStr = "END_DATE"; break;
						case "endTime": sortStr = "END_TIME"; break;
						case "status": sortStr = "STATUS"; break;
						case "userId": sortStr = "USER_ID"; break;
						case "cntTarget": sortStr = "CNT_TARGET"; break;
						case "cntSuccess": sortStr = "CNT_SUCCESS"; break;
						case "cntWarning": sortStr = "CNT_WARNING"; break;
						case "cntError": sortStr = "CNT_ERROR"; break;
						case "fileName": sortStr = "FILE_NAME"; break;
						case "jobId": sortStr = "JOB_ID"; break;
						default: sortStr = "";break;
						}
						// The reference comparison holds because every value assigned in the
						// switch is a literal, and equal literals share one interned instance.
						if (sortStr != "") {
							// ソート順はASC/DESCのみ許可する
							sortStr = sortStr + " " + ("DESC".equalsIgnoreCase(OrderByMap.get(key)) ? "DESC" : "ASC");
							ORDER_BY(sortStr);
						}
					}
				}
			}}.toString();
		}
		
		/**
		 * IN句のパラメータ文字列を作成する
		 * @param values 値一覧
		 * @param paramName パラメータ名
		 * @return IN句のパラメータ文字列
		 */
		String getInPhraseParamString(List<String> values, String paramName) {
			if(values == null) {
				return null;
			}
			String paramString = "";
			int i = 0;
			for (String value : values) {
				if (i !=0 ) {paramString += ",";}
				paramString += String.format("#{%s[%s]}", paramName, i);
				i++;
			}
			return paramString;
		}
	};
}
