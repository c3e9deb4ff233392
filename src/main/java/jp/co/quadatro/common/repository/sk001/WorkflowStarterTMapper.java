/*
 * Finds the starter route for a workflow definition, drafting department, accounting type and user
 * on a base date. It joins ZZ_0019_T to ZZ_0018_T on STARTER_GROUP_ID and keeps the row whose
 * validity range includes that date.
 */
package jp.co.quadatro.common.repository.sk001;

import java.util.Date;

import jp.co.quadatro.common.entity.sk001.CmWorkflowStarterT;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Result;
import org.apache.ibatis.annotations.Results;
import org.apache.ibatis.annotations.Select;

public interface WorkflowStarterTMapper {

	/**
	 * starterGroup.userId makes MyBatis create the nested starterGroup object and set its userId.
	 * STARTER_GROUP_ID is qualified in the select list because both tables carry it. The method
	 * returns one object, so no match gives null and several matches raise
	 * TooManyResultsException.
	 */
	@Results(id = "result", value = {
		@Result(property = "definitionId", column = "DEFINITION_ID"),
		@Result(property = "draftingdepartment", column = "DRAFTINGDEPARTMENT"),
		@Result(property = "accountingtype", column = "ACCOUNTINGTYPE"),
		@Result(property = "routeId", column = "ROUTE_ID"),
		@Result(property = "starterGroupId", column = "STARTER_GROUP_ID"),
		@Result(property = "validFromDate", column = "VALID_FROM_DATE"),
		@Result(property = "validToDate", column = "VALID_TO_DATE"),
		@Result(property = "starterGroup.userId", column = "USER_ID"),
	})
	@Select({
		"SELECT ",
			"DEFINITION_ID, ", 
			"DRAFTINGDEPARTMENT, ", 
			"ACCOUNTINGTYPE, ", 
			"ROUTE_ID, ", 
			"SK001.ZZ_0019_T.STARTER_GROUP_ID, ", 
			"VALID_FROM_DATE, ", 
			"VALID_TO_DATE, ", 
			"USER_ID ",
		"FROM ",
			"SK001.ZZ_0019_T",
		"INNER JOIN",
			"SK001.ZZ_0018_T",
		"ON SK001.ZZ_0019_T.STARTER_GROUP_ID = SK001.ZZ_0018_T.STARTER_GROUP_ID ",
		"WHERE DEFINITION_ID = #{DEFINITION_ID}",
		"AND DRAFTINGDEPARTMENT = #{DRAFTINGDEPARTMENT}",
		"AND ACCOUNTINGTYPE = #{ACCOUNTINGTYPE}",
		"AND USER_ID = #{USER_ID} AND #{BASE_DATE} BETWEEN VALID_FROM_DATE AND VALID_TO_DATE"
	})
	CmWorkflowStarterT find(
			@Param("DEFINITION_ID") String definitionId, 
			@Param("DRAFTINGDEPARTMENT") String draftingDepartment,
			@Param("ACCOUNTINGTYPE") String accountingType, 
			@Param("USER_ID") String userId,
			@Param("BASE_DATE") Date baseDate);
}
