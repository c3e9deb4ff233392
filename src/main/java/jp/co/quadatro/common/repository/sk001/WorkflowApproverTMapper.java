/*
 * Finds workflow approvers for a route step as of a base date. find lists the user IDs in the
 * approver group linked to a definition, route and step, and max gives the highest step number
 * that is valid on that date.
 */
package jp.co.quadatro.common.repository.sk001;

import java.util.Date;
import java.util.List;

import jp.co.quadatro.common.entity.sk001.Zz0016T;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Result;
import org.apache.ibatis.annotations.Results;
import org.apache.ibatis.annotations.Select;

public interface WorkflowApproverTMapper {

	/**
	 * The join on APPROVER_GROUP_ID means a group with several members yields one Zz0016T per
	 * member, each holding only userId. BETWEEN includes both VALID_FROM_DATE and VALID_TO_DATE.
	 */
	@Results(id = "result", value = { 
			@Result(property = "userId", column = "USER_ID") 
		})
	@Select({
		"SELECT ",
			"USER_ID",
		"FROM ",
			"SK001.ZZ_0016_T",
		"INNER JOIN",
			"SK001.ZZ_0017_T",
		"ON SK001.ZZ_0017_T.APPROVER_GROUP_ID = SK001.ZZ_0016_T.APPROVER_GROUP_ID",
		"WHERE DEFINITION_ID = #{DEFINITION_ID}",
		"AND ROUTE_ID = #{ROUTE_ID}",
		"AND ROUTE_SEQ = #{ROUTE_SEQ} AND #{BASE_DATE} BETWEEN VALID_FROM_DATE AND VALID_TO_DATE"
	})
	List<Zz0016T> find(@Param("DEFINITION_ID") String definitionId, @Param("ROUTE_ID") String routeId,
			@Param("ROUTE_SEQ") int routeSeq, @Param("BASE_DATE") Date baseDate);

	/**
	 * When no step is valid on baseDate, MAX yields NULL, returned as null.
	 */
	@Select({
		"SELECT ",
			"MAX(ROUTE_SEQ)",
		"FROM ",
			"SK001.ZZ_0017_T",
		"WHERE DEFINITION_ID = #{DEFINITION_ID}",
		"AND ROUTE_ID = #{ROUTE_ID} AND #{BASE_DATE} BETWEEN VALID_FROM_DATE AND VALID_TO_DATE"
	})
	Integer max(@Param("DEFINITION_ID") String definitionId, @Param("ROUTE_ID") String routeId,
			@Param("BASE_DATE") Date baseDate);
}
