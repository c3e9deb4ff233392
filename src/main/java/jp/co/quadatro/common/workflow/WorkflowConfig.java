/*
 * Mutable holder for workflow service connection settings: token credentials and access token, a
 * UUID, a service name, and endpoint paths.
 */
package jp.co.quadatro.common.workflow;

import java.util.UUID;

import lombok.Getter;
import lombok.Setter;

/**
 * Lombok adds getters and setters, so the three path defaults stay until a setter replaces them.
 */
@Getter
@Setter
public class WorkflowConfig {
	// アクセストークン
	private String access_token;
	// UUID
	private UUID uuid;
	// workflow機能接続先のインスタンスのサービス名
	private String service_name;
	// トークン取得用のURL
	private String token_url = "/oauth/token";
	// トークン取得用ユーザID
	private String token_usrid;
	// トークン取得用パスワード
	private String token_paswd;
	// workflow-instancesのURL
	private String workflow_url = "/workflow-service/rest/v1/workflow-instances";
	// task-instancesのURL
	private String task_url = "/workflow-service/rest/v1/task-instances";
}
