/*
 * Lombok data holder for token request fields: client credentials, grant type, response type and
 * assertion.
 */
package jp.co.quadatro.common.workflow;

import lombok.Data;

@Data
public class WorkflowToken {
	private String client_id;
	private String client_secret;
	private String grant_type;
	private String responce_type;
	private String assertion;
}
