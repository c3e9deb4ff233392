/*
 * Runs whole workflows through WorkflowManager against the workflow server that StandIns starts.
 * It checks both what the server reports as open tasks and the SK001.ZZ_0015_T row kept for each
 * instance. signIn gives every test a fresh WorkflowConfig with its own UUID and access token, and
 * the random definitionId keeps each test's task lists apart. The helpers build the context and
 * parameter objects the manager takes; tasksOf asks for one user's open tasks of this definition
 * only. Spring rolls the test transaction back after each test, but that does not undo what the
 * workflow server stored.
 */
package jp.co.quadatro.common.workflow;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.assertj.core.api.Assertions.tuple;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

import jp.co.quadatro.common.entity.sk001.Zz0015T;
import stubs.StandIns;

/** A workflow run through WorkflowManager against the Workflow stand-in. */
@SpringBootTest
@Transactional
class WorkflowRunTest {

	/** An app's own context: its extra field travels with the workflow. */
	static class ExpenseContext extends WorkflowContext {
		/**
		 * Kept as text. The tests expect it to come back unchanged in listed tasks and in lookups
		 * by task id, so the manager must carry a subclass's own fields along with those of
		 * WorkflowContext.
		 */
		private String amount;
		public String getAmount() { return amount; }
		public void setAmount(String amount) { this.amount = amount; }
	}

	@Autowired private WorkflowManager workflowManager;
	@Autowired private JdbcTemplate jdbc;

	/**
	 * JUnit makes a new instance for each test method, so each test gets its own eight-character
	 * suffix and sees only the tasks it started.
	 */
	private final String definitionId = "wft" + UUID.randomUUID().toString().substring(0, 8);
	private WorkflowConfig config;

	@BeforeAll
	static void standIns() throws Exception {
		// Only the first call in the JVM starts the servers, so every test class can call this.
		StandIns.start();
	}

	@BeforeEach
	void signIn() throws Exception {
		// The JWT form of init also signs in and fills the access token that later calls send. The
		// UUID given here is expected later as the registrant UUID of the row.
		config = workflowManager.init(UUID.randomUUID(), WorkflowSignInTest.jwt("wf-alice"));
	}

	private static ExpenseContext context(String approvers, String amount) {
		ExpenseContext context = new ExpenseContext();
		context.setWorkflowKey("EXP-1");
		context.setStarter("wf-alice");
		context.setApprovers(approvers);
		context.setAmount(amount);
		return context;
	}

	private static WorkflowStartParam startParam(String definitionId, String status, WorkflowContext context) {
		WorkflowStartParam param = new WorkflowStartParam();
		param.setDefinitionId(definitionId);
		param.setStatus(status);
		param.setContext(context);
		return param;
	}

	private static WorkflowApproveParam approved(WorkflowContext context) {
		WorkflowApproveParam param = new WorkflowApproveParam();
		param.setStatus("COMPLETED");
		param.setContext(context);
		return param;
	}

	private List<WorkflowContext> tasksOf(String user) throws Exception {
		// The empty ExpenseContext sets the class of each returned context. The first test checks
		// that every element is an ExpenseContext and casts to read the amount.
		return workflowManager.getWorkflowContextList(config, definitionId, "JA", user, new ExpenseContext());
	}

	private Map<String, Object> row(String instanceId) {
		// queryForMap throws when no row or more than one row matches, so a missing instance row
		// fails the test at this call.
		return jdbc.queryForMap("SELECT * FROM SK001.ZZ_0015_T WHERE INSTANCE_ID = ?", instanceId);
	}

	@Test
	void prestartStartListApproveAndUpdateRunAWorkflowToItsEnd() throws Exception {
		// A null status with prestart is expected to create the instance as RUNNING and as its own
		// root, with the signed-in user and the config UUID recorded as registrant.
		Zz0015T workflow = workflowManager.prestart(config, startParam(definitionId, null, context("wf-alice", "100")), "JA", "wf-alice");
		assertThat(row(workflow.getInstanceId())).containsEntry("DEFINITION_ID", definitionId).containsEntry("STATUS", "RUNNING")
				.containsEntry("ROOTINSTANCE_ID", workflow.getInstanceId()).containsEntry("STARTED_BY", "wf-alice")
				.containsEntry("REGIST_USER_ID", "wf-alice").containsEntry("REGIST_UUID_BIZ", config.getUuid().toString());
		// another definition's task for the same approver stays out of the list
		workflowManager.prestart(config, startParam(definitionId + "x", null, context("wf-bob", "1")), "JA", "wf-alice");

		// Completing the starter's task with a context that names the next approver is expected to
		// empty the starter's list and give that approver exactly one task. The prestart under the
		// other definition also named that approver, so a list of one shows the definition filter
		// at work.
		workflowManager.start(config, workflow.getInstanceId(), startParam(null, "COMPLETED", context("wf-bob", "100")), "JA", "wf-alice");
		assertThat(tasksOf("wf-alice")).isEmpty();
		List<WorkflowContext> bobs = tasksOf("wf-bob");
		assertThat(bobs).hasSize(1).allSatisfy(c -> assertThat(c).isInstanceOf(ExpenseContext.class));
		assertThat(bobs).extracting(WorkflowContext::getWorkflowKey, WorkflowContext::getApprovers, c -> ((ExpenseContext) c).getAmount())
				.containsExactly(tuple("EXP-1", "wf-bob", "100"));
		// The task id found in the list drives both the lookup by task id and the approval below.
		String bobsTask = bobs.get(0).getTaskId();
		assertThat(bobsTask).isNotNull();
		WorkflowContext byTask = workflowManager.getWorkflowContextByTaskId(config, bobsTask, new ExpenseContext());
		assertThat(((ExpenseContext) byTask).getAmount()).isEqualTo("100");

		// bob hands on to carol, carol's approval names nobody else and ends the run
		workflowManager.approve(config, bobsTask, approved(context("wf-carol", "120")), "JA", "wf-bob");
		assertThat(tasksOf("wf-bob")).isEmpty();
		List<WorkflowContext> carols = tasksOf("wf-carol");
		assertThat(carols).extracting(c -> ((ExpenseContext) c).getAmount()).containsExactly("120");
		String carolsTask = carols.get(0).getTaskId();
		// A context with null approvers is expected to end the run with no new task. Approving the
		// same task again then gets status 409 from the server, reported as an IOException whose
		// message holds the status.
		workflowManager.approve(config, carolsTask, approved(context(null, "120")), "JA", "wf-carol");
		assertThat(tasksOf("wf-carol")).isEmpty();
		assertThatThrownBy(() -> workflowManager.approve(config, carolsTask, approved(context(null, "120")), "JA", "wf-carol"))
				.isInstanceOf(IOException.class).hasMessageContaining("statusCode=409");

		// Changing the UUID before update lets the row show that update writes the current UUID
		// and user to the UPDATE_ columns. The REGIST_ columns keep what prestart wrote.
		UUID worker = config.getUuid();
		config.setUuid(UUID.randomUUID());
		workflow.setStatus("COMPLETED");
		workflowManager.update(config, "wf-carol", workflow);
		assertThat(row(workflow.getInstanceId())).containsEntry("STATUS", "COMPLETED").containsEntry("UPDATE_USER_ID", "wf-carol")
				.containsEntry("UPDATE_UUID_BIZ", config.getUuid().toString())
				.containsEntry("REGIST_USER_ID", "wf-alice").containsEntry("REGIST_UUID_BIZ", worker.toString());
	}

	@Test
	void restartCompletesTheGivenTaskAndFailuresOfTheRemoteCallsThrow() throws Exception {
		workflowManager.prestart(config, startParam(definitionId, null, context("wf-alice", "100")), "JA", "wf-alice");
		// The instance id is not kept here, because restart works from the task id found in the
		// starter's list.
		String alicesTask = tasksOf("wf-alice").get(0).getTaskId();

		// Restart is expected to complete that task and pass the new amount to the next approver.
		// Repeating it on the same task then gets 409, as with approve.
		workflowManager.restart(config, alicesTask, startParam(null, "COMPLETED", context("wf-bob", "90")), "JA", "wf-alice");
		assertThat(tasksOf("wf-alice")).isEmpty();
		assertThat(tasksOf("wf-bob")).extracting(c -> ((ExpenseContext) c).getAmount()).containsExactly("90");
		assertThatThrownBy(() -> workflowManager.restart(config, alicesTask, startParam(null, "COMPLETED", context("wf-bob", "90")), "JA", "wf-alice"))
				.isInstanceOf(IOException.class).hasMessageContaining("statusCode=409");

		// An unknown instance id yields no task to complete, so the message is expected to show
		// taskid=null.
		assertThatThrownBy(() -> workflowManager.start(config, "no-such-instance", startParam(null, "COMPLETED", context("wf-bob", "1")), "JA", "wf-alice"))
				.isInstanceOf(IOException.class).hasMessageContaining("taskid=null");
		assertThatThrownBy(() -> workflowManager.getWorkflowContextByTaskId(config, "no-such-task", new ExpenseContext()))
				.isInstanceOf(IOException.class).hasMessageContaining("statusCode=404");
		assertThatThrownBy(() -> workflowManager.prestart(config, startParam(null, null, context("wf-bob", "1")), "JA", "wf-alice"))
				.isInstanceOf(IOException.class).hasMessageContaining("400");
	}

	@Test
	void setAttachmentPutsTheListOnTheInstance() throws Exception {
		Zz0015T workflow = workflowManager.prestart(config, startParam(definitionId, null, context("wf-bob", "1")), "JA", "wf-alice");
		String attachments = "{\"attachments\":[{\"id\":\"doc-1\",\"name\":\"receipt.pdf\"}]}";
		workflowManager.setAttachment(config, workflow.getInstanceId(), attachments);

		// Reads the attachments directly from the workflow server with the same bearer token, so
		// the check sees what the server stored rather than what the manager reports.
		HttpResponse<String> stored = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(
				"http://localhost:18084" + config.getWorkflow_url() + "/" + workflow.getInstanceId() + "/attachments"))
				.header("Authorization", "Bearer " + config.getAccess_token()).build(), HttpResponse.BodyHandlers.ofString());
		// This is a string comparison, so the stored body must match the sent JSON character for
		// character.
		assertThat(stored.body()).isEqualTo(attachments);
		assertThatThrownBy(() -> workflowManager.setAttachment(config, "no-such-instance", attachments))
				.isInstanceOf(IOException.class).hasMessageContaining("statusCode=404");
	}
}
