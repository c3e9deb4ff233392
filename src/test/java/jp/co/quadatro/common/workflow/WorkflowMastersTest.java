/*
 * Tests the master lookups of WorkflowManager for definition WM-DEF. Instances are inserted
 * through WorkflowManager.insert; starter, approver-group and route rows are written directly with
 * JdbcTemplate. The lookups must filter by user, group membership and a validity range that
 * contains the base date, and getStarter must fall back to the 'dummy' / '__' row when the
 * department and accounting type are null. All rows are rolled back with the test transaction.
 */
package jp.co.quadatro.common.workflow;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

import jp.co.quadatro.common.entity.sk001.CmWorkflowStarterT;
import jp.co.quadatro.common.entity.sk001.Zz0015T;
import jp.co.quadatro.common.entity.sk001.Zz0016T;

/** Workflow masters of definition WM-DEF. */
@SpringBootTest
@Transactional
class WorkflowMastersTest {

	@Autowired private WorkflowManager workflowManager;
	@Autowired private JdbcTemplate jdbc;

	private static Date day(String date) throws Exception {
		return new SimpleDateFormat("yyyy-MM-dd").parse(date);
	}

	/**
	 * Each instance gets its own config with a random uuid; the status is always RUNNING, and
	 * startedAt sets the order used in the listing.
	 */
	private void insertInstance(String instanceId, String definitionId, String startedBy, String startedAt) throws Exception {
		WorkflowConfig config = new WorkflowConfig();
		config.setUuid(UUID.randomUUID());
		Zz0015T workflow = new Zz0015T();
		workflow.setInstanceId(instanceId);
		workflow.setDefinitionId(definitionId);
		workflow.setStartedBy(startedBy);
		workflow.setStatus("RUNNING");
		workflow.setStartedAt(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(startedAt));
		workflowManager.insert(config, startedBy, workflow);
	}

	private void route(String routeId, int seq, String group, String from, String to) {
		// Adds one route step of WM-DEF whose approver group applies from the from date to the to
		// date.
		jdbc.update("INSERT INTO SK001.ZZ_0017_T (DEFINITION_ID, ROUTE_ID, ROUTE_SEQ, APPROVER_GROUP_ID, VALID_FROM_DATE, VALID_TO_DATE)"
				+ " VALUES ('WM-DEF', ?, ?, ?, ?, ?)", routeId, seq, group, java.sql.Date.valueOf(from), java.sql.Date.valueOf(to));
	}

	@Test
	void getWorkFlowInstanceListsOneUsersInstancesOldestFirst() throws Exception {
		insertInstance("WM-I1", "WM-DEF", "u1", "2024-06-02 09:00");
		insertInstance("WM-I9", "WM-DEF", "u1", "2024-06-01 18:00");
		insertInstance("WM-I3", "WM-DEF", "u2", "2024-05-01 09:00");
		insertInstance("WM-I4", "WM-DEF2", "u1", "2024-05-01 09:00");
		// Only u1's WM-DEF instances are listed, ordered by start time: WM-I9 started the evening
		// before WM-I1. WM-I3 (other user) and WM-I4 (other definition) are left out.
		assertThat(workflowManager.getWorkFlowInstance("WM-DEF", "u1")).extracting(Zz0015T::getInstanceId, Zz0015T::getStatus)
				.containsExactly(tuple("WM-I9", "RUNNING"), tuple("WM-I1", "RUNNING"));
	}

	@Test
	void getStarterMatchesGroupMemberAndValidityAndUsesPlaceholdersForNulls() throws Exception {
		// u1 belongs to both starter groups, so the department and accounting type alone decide
		// which starter row matches.
		jdbc.update("INSERT INTO SK001.ZZ_0018_T (STARTER_GROUP_ID, USER_ID) VALUES ('WM-SG1', 'u1'), ('WM-SG2', 'u1')");
		jdbc.update("INSERT INTO SK001.ZZ_0019_T (DEFINITION_ID, DRAFTINGDEPARTMENT, ACCOUNTINGTYPE, VALID_FROM_DATE, ROUTE_ID,"
				+ " STARTER_GROUP_ID, VALID_TO_DATE) VALUES ('WM-DEF', 'D100', 'A1', DATE '2024-01-01', 'R1', 'WM-SG1', DATE '2024-12-31'),"
				+ " ('WM-DEF', 'dummy', '__', DATE '2024-01-01', 'R9', 'WM-SG2', DATE '2024-12-31')");

		// The base date is the last day of the validity range and the row still matches, so the
		// upper bound is inclusive.
		CmWorkflowStarterT starter = workflowManager.getStarter("WM-DEF", "D100", "A1", "u1", day("2024-12-31"));
		assertThat(starter).extracting(CmWorkflowStarterT::getRouteId, CmWorkflowStarterT::getStarterGroupId)
				.containsExactly("R1", "WM-SG1");
		// The starter comes back with its group member, the user who was asked about.
		assertThat(starter.getStarterGroup().getUserId()).isEqualTo("u1");
		// A null department and accounting type are matched as 'dummy' and '__', which selects the
		// R9 row.
		assertThat(workflowManager.getStarter("WM-DEF", null, null, "u1", day("2024-01-01")).getRouteId()).isEqualTo("R9");
		// u2 is in no starter group, so nothing matches and null is returned.
		assertThat(workflowManager.getStarter("WM-DEF", "D100", "A1", "u2", day("2024-06-01"))).isNull();
		// A base date one day past the validity range gives null.
		assertThat(workflowManager.getStarter("WM-DEF", "D100", "A1", "u1", day("2025-01-01"))).isNull();
	}

	@Test
	void approversAndRouteSeqMaxFollowTheStepsValidOnTheBaseDate() throws Exception {
		jdbc.update("INSERT INTO SK001.ZZ_0016_T (APPROVER_GROUP_ID, USER_ID) VALUES ('WM-AG1', 'a1'), ('WM-AG1', 'a2'),"
				+ " ('WM-AG2', 'b1'), ('WM-AG3', 'c1')");
		route("R1", 1, "WM-AG1", "2024-01-01", "2024-12-31");
		route("R1", 2, "WM-AG2", "2024-01-01", "2025-12-31");
		route("R1", 1, "WM-AG3", "2023-01-01", "2023-12-31");
		route("R1", 3, "WM-AG2", "2025-01-01", "2025-12-31");
		route("R2", 1, "WM-AG2", "2024-01-01", "2024-12-31");

		// Step 1 of R1 has two rows; only the WM-AG1 row is valid on the base date, so its members
		// a1 and a2 are returned, in no fixed order.
		assertThat(workflowManager.getApprovers("WM-DEF", "R1", 1, day("2024-06-01"))).extracting(Zz0016T::getUserId)
				.containsExactlyInAnyOrder("a1", "a2");
		// On an earlier base date only the older step-1 row (WM-AG3) is valid, so its member c1 is
		// returned instead.
		assertThat(workflowManager.getApprovers("WM-DEF", "R1", 1, day("2023-12-31"))).extracting(Zz0016T::getUserId)
				.containsExactly("c1");
		// Steps 1 and 2 are valid on this base date but step 3 is not yet, so the maximum is 2;
		// R2's steps never count toward R1.
		assertThat(workflowManager.getRouteSeqMax("WM-DEF", "R1", day("2024-06-01"))).isEqualTo(2);
		// On this later base date step 1 has expired while steps 2 and 3 are valid, so the maximum
		// is 3.
		assertThat(workflowManager.getRouteSeqMax("WM-DEF", "R1", day("2025-06-01"))).isEqualTo(3);
	}
}
