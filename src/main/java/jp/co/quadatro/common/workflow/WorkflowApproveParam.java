package jp.co.quadatro.common.workflow;

import com.fasterxml.jackson.annotation.JsonInclude;

import lombok.Data;

/**
 * Body patched onto task-instances/{id} by approve. Unset fields are left out of the JSON.
 */
@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
public class WorkflowApproveParam {
	// TaskのStatus（COMPLETED等）
	private String status;
	// Workflowのコンテキスト（サブクラスの項目も送られる）
	private WorkflowContext context;
}
