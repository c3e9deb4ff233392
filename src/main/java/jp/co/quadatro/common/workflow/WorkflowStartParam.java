package jp.co.quadatro.common.workflow;

import com.fasterxml.jackson.annotation.JsonInclude;

import lombok.Data;

/**
 * Body posted to workflow-instances (definitionId, context) and, by start and restart, patched onto
 * the first task (status, context). Unset fields are left out of the JSON.
 */
@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
public class WorkflowStartParam {
	// WorkflowのDefinitionId
	private String definitionId;
	// TaskのStatus（COMPLETED等）
	private String status;
	// Workflowのコンテキスト（サブクラスの項目も送られる）
	private WorkflowContext context;
}
