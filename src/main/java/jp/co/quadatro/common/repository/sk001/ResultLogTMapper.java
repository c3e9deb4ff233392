/*
 * Reads rows of SK001.ZZ_0007_T, always leaving out rows whose FLGSKIP is 'X'. MyBatis passes the
 * mapper's arguments to the nested provider's select. That method turns messageType into indexed
 * IN placeholders, turns each entry of where into an excluding condition whose values are bound
 * through generated bind elements, and turns the order map into checked ORDER BY columns. The
 * result map copies each row into Zz0007T.
 */
package jp.co.quadatro.common.repository.sk001;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jp.co.quadatro.common.entity.sk001.Zz0007T;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Result;
import org.apache.ibatis.annotations.Results;
import org.apache.ibatis.annotations.SelectProvider;
import org.apache.ibatis.builder.annotation.ProviderMethodResolver;
import org.apache.ibatis.jdbc.SQL;

@Mapper
public interface ResultLogTMapper {
	/**
	 * The query selects *, so these column labels must match the table's own column names.
	 */
	@Results(id = "result", value = {
			@Result(property = "uuid", column = "UUID"),
			@Result(property = "seqno", column = "SEQNO"),
			@Result(property = "inp001", column = "INP001"),
			@Result(property = "inp002", column = "INP002"),
			@Result(property = "inp003", column = "INP003"),
			@Result(property = "inp004", column = "INP004"),
			@Result(property = "inp005", column = "INP005"),
			@Result(property = "inp006", column = "INP006"),
			@Result(property = "inp007", column = "INP007"),
			@Result(property = "inp008", column = "INP008"),
			@Result(property = "inp009", column = "INP009"),
			@Result(property = "inp010", column = "INP010"),
			@Result(property = "inp011", column = "INP011"),
			@Result(property = "inp012", column = "INP012"),
			@Result(property = "inp013", column = "INP013"),
			@Result(property = "inp014", column = "INP014"),
			@Result(property = "inp015", column = "INP015"),
			@Result(property = "inp016", column = "INP016"),
			@Result(property = "inp017", column = "INP017"),
			@Result(property = "inp018", column = "INP018"),
			@Result(property = "inp019", column = "INP019"),
			@Result(property = "inp020", column = "INP020"),
			@Result(property = "inp021", column = "INP021"),
			@Result(property = "inp022", column = "INP022"),
			@Result(property = "inp023", column = "INP023"),
			@Result(property = "inp024", column = "INP024"),
			@Result(property = "inp025", column = "INP025"),
			@Result(property = "inp026", column = "INP026"),
			@Result(property = "inp027", column = "INP027"),
			@Result(property = "inp028", column = "INP028"),
			@Result(property = "inp029", column = "INP029"),
			@Result(property = "inp030", column = "INP030"),
			@Result(property = "inp031", column = "INP031"),
			@Result(property = "inp032", column = "INP032"),
			@Result(property = "inp033", column = "INP033"),
			@Result(property = "inp034", column = "INP034"),
			@Result(property = "inp035", column = "INP035"),
			@Result(property = "inp036", column = "INP036"),
			@Result(property = "inp037", column = "INP037"),
			@Result(property = "inp038", column = "INP038"),
			@Result(property = "inp039", column = "INP039"),
			@Result(property = "inp040", column = "INP040"),
			@Result(property = "inp041", column = "INP041"),
			@Result(property = "inp042", column = "INP042"),
			@Result(property = "inp043", column = "INP043"),
			@Result(property = "inp044", column = "INP044"),
			@Result(property = "inp045", column = "INP045"),
			@Result(property = "inp046", column = "INP046"),
			@Result(property = "inp047", column = "INP047"),
			@Result(property = "inp048", column = "INP048"),
			@Result(property = "inp049", column = "INP049"),
			@Result(property = "inp050", column = "INP050"),
			@Result(property = "inp051", column = "INP051"),
			@Result(property = "inp052", column = "INP052"),
			@Result(property = "inp053", column = "INP053"),
			@Result(property = "inp054", column = "INP054"),
			@Result(property = "inp055", column = "INP055"),
			@Result(property = "inp056", column = "INP056"),
			@Result(property = "inp057", column = "INP057"),
			@Result(property = "inp058", column = "INP058"),
			@Result(property = "inp059", column = "INP059"),
			@Result(property = "inp060", column = "INP060"),
			@Result(property = "inp061", column = "INP061"),
			@Result(property = "inp062", column = "INP062"),
			@Result(property = "inp063", column = "INP063"),
			@Result(property = "inp064", column = "INP064"),
			@Result(property = "inp065", column = "INP065"),
			@Result(property = "inp066", column = "INP066"),
			@Result(property = "inp067", column = "INP067"),
			@Result(property = "inp068", column = "INP068"),
			@Result(property = "inp069", column = "INP069"),
			@Result(property = "inp070", column = "INP070"),
			@Result(property = "inp071", column = "INP071"),
			@Result(property = "inp072", column = "INP072"),
			@Result(property = "inp073", column = "INP073"),
			@Result(property = "inp074", column = "INP074"),
			@Result(property = "inp075", column = "INP075"),
			@Result(property = "inp076", column = "INP076"),
			@Result(property = "inp077", column = "INP077"),
			@Result(property = "inp078", column = "INP078"),
			@Result(property = "inp079", column = "INP079"),
			@Result(property = "inp080", column = "INP080"),
			@Result(property = "inp081", column = "INP081"),
			@Result(property = "inp082", column = "INP082"),
			@Result(property = "inp083", column = "INP083"),
			@Result(property = "inp084", column = "INP084"),
			@Result(property = "inp085", column = "INP085"),
			@Result(property = "inp086", column = "INP086"),
			@Result(property = "inp087", column = "INP087"),
			@Result(property = "inp088", column = "INP088"),
			@Result(property = "inp089", column = "INP089"),
			@Result(property = "inp090", column = "INP090"),
			@Result(property = "inp091", column = "INP091"),
			@Result(property = "inp092", column = "INP092"),
			@Result(property = "inp093", column = "INP093"),
			@Result(property = "inp094", column = "INP094"),
			@Result(property = "inp095", column = "INP095"),
			@Result(property = "inp096", column = "INP096"),
			@Result(property = "inp097", column = "INP097"),
			@Result(property = "inp098", column = "INP098"),
			@Result(property = "inp099", column = "INP099"),
			@Result(property = "inp100", column = "INP100"),
			@Result(property = "inp101", column = "INP101"),
			@Result(property = "inp102", column = "INP102"),
			@Result(property = "inp103", column = "INP103"),
			@Result(property = "messageType", column = "MESSAGE_TYPE"),
			@Result(property = "messageId", column = "MESSAGE_ID"),
			@Result(property = "messageNo", column = "MESSAGE_NO"),
			@Result(property = "messageText", column = "MESSAGE_TEXT"),
			@Result(property = "out001", column = "OUT001"),
			@Result(property = "out002", column = "OUT002"),
			@Result(property = "out003", column = "OUT003"),
			@Result(property = "out004", column = "OUT004"),
			@Result(property = "out005", column = "OUT005"),
			@Result(property = "flgskip", column = "flgskip"),
	})
	@SelectProvider(ResultLogTSqlProvider.class)
	List<Zz0007T> select(
			String uuid,
			List<String> messageType,
			List<List<String[]>> where,
			String limit,
			String offset,
			Map<String, String> OrderByMap);

	/** SQLを構文を作成するInnerClass */
	static class ResultLogTSqlProvider implements ProviderMethodResolver {
		/**
		 * Each entry of where is one condition made of [column, value] pairs, and the pairs are
		 * ANDed. Every condition is wrapped in NOT(...), so rows matching any whole condition are
		 * dropped; a NULL column compares as '', so it matches no non-empty value. The result is a
		 * <script> so that MyBatis evaluates the bind elements.
		 */
		public String select(
				final String uuid,
				final List<String> messageType,
				final List<List<String[]>> where,
				final String limit,
				final String offset,
				final Map<String, String> OrderByMap) {
			// The placeholders refer to messageType by index; for example, two types give
			// #{messageType[0]},#{messageType[1]}.
			String inParams = getInPhraseParamString(messageType, "messageType");
			// Conditions are rendered before the builder runs, because each one also appends its
			// bind elements to binds, and binds must be complete when the script is assembled.
			List<String> inpxxxList = new ArrayList<String>();
			StringBuilder binds = new StringBuilder();
			if (where != null) {
				// condIndex equals the condition's position in where, so each generated bind
				// points at where[condIndex]. Skipping an entry would shift every later bind onto
				// the wrong values.
				int condIndex = 0;
				for (List<String[]> cond : where) {
					inpxxxList.add(getInpxxxString(cond, condIndex, binds));
					condIndex++;
				}
			}

			// The builder behaves as in the other mappers: WHERE calls are ANDed, and ORDER BY is
			// rendered before LIMIT and OFFSET.
			String sql = new SQL() {{
				SELECT("*");
				FROM("SK001.ZZ_0007_T");
				if (uuid != null) { WHERE("UUID = #{uuid}");};
				// The IN condition is added only for a non-empty list, since inParams is null for
				// a null list and empty for an empty one.
				if (messageType != null && !messageType.isEmpty()) { WHERE(String.format("MESSAGE_TYPE IN (%s)", inParams));};
				// IFNULL keeps rows whose FLGSKIP is NULL; a plain != 'X' would drop them, because
				// a comparison with NULL is unknown.
				WHERE("IFNULL(FLGSKIP,'') != 'X'");
				if (where != null) {
					// For example, where = [[["INP001","A"],["INP002","B"]]] gives NOT(IFNULL(INP001,'')
					// = #{inpxxx_0_0} AND IFNULL(INP002,'') = #{inpxxx_0_1}).
					for (String inpxxx : inpxxxList) {
						// Each NOT(...) is a separate WHERE and is ANDed with the others, so a row
						// is kept only if it matches none of the conditions.
						WHERE(String.format("NOT(%s)", inpxxx));
					}
				}
				
				// limit and offset are bound as parameters, not written in as literals.
				if (limit != null) {LIMIT("#{limit}");};
				if (offset != null) {OFFSET("#{offset}");};
				// OrderByMap must not be null; an empty map sorts by SEQNO.
				if (OrderByMap.size() <= 0) {
					ORDER_BY("SEQNO");
				} else {
					String sortStr = "";
					// The sort priority follows the map's iteration order.
					for (String key: OrderByMap.keySet()) {
						switch (key) {
						case "uuid": sortStr = "UUID"; break;
						case "seqno": sortStr = "SEQNO"; break;
						case "messageType": sortStr = "MESSAGE_TYPE"; break;
						case "messageId": sortStr = "MESSAGE_ID"; break;
						case "messageNo": sortStr = "MESSAGE_NO"; break;
						case "messageText": sortStr = "MESSAGE_TEXT"; break;
						default: 
							// Any other key passes only if it starts with inp or out and holds
							// just letters, digits and underscores. It is then upper-cased into a
							// column name: "inp012" gives INP012, and "out001 desc" is skipped.
							// The name is not checked against the table, so "inp999" reaches the
							// database as INP999.
							if((key.startsWith("inp") || key.startsWith("out")) && key.matches("[A-Za-z0-9_]+")) {
								sortStr = key.toUpperCase();
							}else {
								sortStr = "";
							}
							break;
						}
						// The reference comparison holds: "" is the interned literal, and an
						// upper-cased key that starts with inp or out is never empty.
						if (sortStr != "") {
							// ソート順はASC/DESCのみ許可する
							sortStr = sortStr + " " + ("DESC".equalsIgnoreCase(OrderByMap.get(key)) ? "DESC" : "ASC");
							// For example, {"inp012": "DESC"} gives INP012 DESC, and any other
							// order value gives ASC.
							ORDER_BY(sortStr);
						}
					}
				}
			}}.toString();
			// The script is parsed as XML, so any '<' or '&' added to the SQL text must be
			// escaped. Each bind element sets inpxxx_i_j from where[i][j][1], and MyBatis resolves
			// the #{...} placeholders after the binds are applied.
			return "<script>" + binds + sql + "</script>";
		}
		
		/**
		 * IN句のパラメータ文字列を作成する
		 * @param values 値一覧
		 * @param paramName パラメータ名
		 * @return IN句のパラメータ文字列
		 */
		String getInPhraseParamString(List<String> values, String paramName) {
			// A null list gives null; the result is used only when the list is non-empty.
			if(values == null) {
				return null;
			}
			String paramString = "";
			int i = 0;
			// The values are only counted here; they are bound later through their index.
			for (String value : values) {
				if (i !=0 ) {paramString += ",";}
				paramString += String.format("#{%s[%s]}", paramName, i);
				i++;
			}
			return paramString;
		}
		/**
		 * Inpxxx検索用文字列を作成する
		 * @param cond 値
		 * @return 項目 = '値' をANDで連結した条件文字列
		 */
		String getInpxxxString(List<String[]> cond) {
			// This overload writes each value in as a quoted literal and doubles any single quote,
			// so it's becomes 'it''s'. A null value becomes the text 'null'. Unlike the bound
			// overload, it does not wrap the column in IFNULL. A pair with fewer than two entries
			// throws ArrayIndexOutOfBoundsException.
			String rval = "";
			for(String[] data : cond) {
				if(rval.length() > 0) {
					rval += " AND ";
				}
				// 値中のシングルクォートはエスケープする
				rval += checkColumnName(data[0]) + " = '" + String.valueOf(data[1]).replace("'", "''") + "'";
			}
			return rval;
		}

		/**
		 * Inpxxx検索用文字列を作成する(値はバインド変数)
		 * @param cond 値
		 * @param condIndex 条件の位置
		 * @param binds bind要素の出力先
		 * @return 項目 = 値 をANDで連結した条件文字列
		 */
		private String getInpxxxString(List<String[]> cond, int condIndex, StringBuilder binds) {
			// For a pair ["INP001", v] at condIndex 1 and position 0, this emits <bind
			// name="inpxxx_1_0" value="where[1][0][1]"/> and returns IFNULL(INP001,'') =
			// #{inpxxx_1_0}. data[1] is never read here; the value is taken from the where
			// argument when the statement runs.
			String rval = "";
			int i = 0;
			for (String[] data : cond) {
				if (rval.length() > 0) {
					rval += " AND ";
				}
				String bindName = String.format("inpxxx_%d_%d", condIndex, i);
				binds.append(String.format("<bind name=\"%s\" value=\"where[%d][%d][1]\"/>", bindName, condIndex, i));
				rval += "IFNULL(" + checkColumnName(data[0]) + ",'') = #{" + bindName + "}";
				i++;
			}
			return rval;
		}

		/**
		 * Accepts a letter or underscore followed by letters, digits or underscores, such as
		 * INP001 or out_1. For null or anything else, such as 1INP or INP001 OR 1, it throws
		 * IllegalArgumentException with the name as its message, and the SQL is not built at all.
		 */
		private String checkColumnName(String name) {
			if (name == null || !name.matches("[A-Za-z_][A-Za-z0-9_]*")) {
				throw new IllegalArgumentException(name);
			}
			return name;
		}
	};
}
