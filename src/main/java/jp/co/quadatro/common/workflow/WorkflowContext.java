/*
 * Lombok data holder for a workflow's key, task, route position and sequence, approvers and
 * starter; equals compares all six fields.
 */
package jp.co.quadatro.common.workflow;

import lombok.Data;

@Data
public class WorkflowContext {
	// WorkflowのKey
	private String workflowKey;
	// WorkflowのTask
	private String taskId;
	// WorkflowのRoutePosition
	private int routePosition;
	// WorkflowのRouteSeq
	private int routeSeq;
	// 承認者（カンマで区切られている）
	private String approvers;
	// 申請者
	private String starter;
}
