/*
 * Checks how WorkflowManager builds a WorkflowConfig and gets tokens from the OAuth server that
 * StandIns starts. init with only a UUID reads the service named by the CommonParameterSet row
 * with ProgramId WFMNG and leaves the token empty; init with a JWT also signs in. getToken and
 * getCode then call the OAuth endpoints, and each form reports failures with its own exception
 * type. Tests that change state the servers share across the JVM, such as the OData rows or the
 * OAuth clients, put it back in a finally block.
 */
package jp.co.quadatro.common.workflow;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatCode;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.web.client.HttpClientErrorException;

import stubs.StandIns;
import stubs.oauth.OAuthServer;
import stubs.odata.ODataStub;

/** WorkflowManager.init (both forms), getToken (both forms), getCode. */
@SpringBootTest
class WorkflowSignInTest {

	@Autowired private WorkflowManager workflowManager;

	@BeforeAll
	static void standIns() throws Exception {
		StandIns.start();
	}

	/** A JWT-shaped assertion of a signed-in user, as the app router hands it on. */
	static String jwt(String user) {
		// Header and payload are base64url without padding, as in a JWT. The third part is fixed
		// text, not a signature over the other two, and only the user_name in the payload varies.
		Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
		return b64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
				+ b64.encodeToString(("{\"user_name\":\"" + user + "\"}").getBytes(StandardCharsets.UTF_8)) + ".sig";
	}

	@Test
	void initReadsTheBindingNamedByTheFixedValue() throws Exception {
		UUID uuid = UUID.randomUUID();
		WorkflowConfig config = workflowManager.init(uuid);
		assertThat(config.getUuid()).isEqualTo(uuid);
		assertThat(config.getService_name()).isEqualTo("workflow");
		assertThat(config.getToken_usrid()).isEqualTo("sb-common-client");
		assertThat(config.getToken_paswd()).isEqualTo("common-secret");
		// Only the JWT form of init is expected to fetch a token.
		assertThat(config.getAccess_token()).isNull();
	}

	@Test
	void initFailsWithoutTheBindingAndWithoutTheFixedValue() {
		List<Map<String, Object>> rows = ODataStub.rows("CommonParameterSet");
		try {
			Map<String, Object> row = rows.stream().filter(r -> "WFMNG".equals(r.get("ProgramId"))).findFirst().get();
			// Naming an unknown service is expected to fail with that name in the message.
			// Removing the row afterwards leaves no service name at all, which gives a different
			// failure.
			row.put("Value1", "no-such-service");
			assertThatThrownBy(() -> workflowManager.init(UUID.randomUUID())).isInstanceOf(IllegalArgumentException.class)
					.hasMessageContaining("no-such-service");
			rows.remove(row);
			assertThatThrownBy(() -> workflowManager.init(UUID.randomUUID())).isInstanceOf(IllegalArgumentException.class)
					.hasMessage("token_url:[]");
		} finally {
			// The OData server keeps these rows for the whole JVM, so they must be restored for
			// the other tests.
			ODataStub.reset();
		}
	}

	@Test
	void initWithJwtAndGetTokenSignInWithTheBindingsClient() throws Exception {
		WorkflowConfig config = workflowManager.init(UUID.randomUUID(), jwt("wf-alice"));
		assertThat(config.getService_name()).isEqualTo("workflow");
		assertThat(OAuthServer.isValid(config.getAccess_token())).isTrue();
		assertThat(OAuthServer.isValid(workflowManager.getToken(config))).isTrue();

		// The JWT forms are expected to fail with Spring's 401 exception. The client-password form
		// of getToken instead reports an IOException that holds the OAuth error.
		assertThatThrownBy(() -> workflowManager.init(UUID.randomUUID(), "not-a-jwt"))
				.isInstanceOf(HttpClientErrorException.Unauthorized.class);
		config.setToken_paswd("wrong");
		assertThatThrownBy(() -> workflowManager.getToken(config)).isInstanceOf(IOException.class)
				.hasMessageContaining("invalid_client");
		assertThatThrownBy(() -> workflowManager.getToken(config, jwt("wf-alice")))
				.isInstanceOf(HttpClientErrorException.Unauthorized.class);
	}

	@Test
	void getCodeAsksTheAuthorizeEndpointForItsFixedClient() throws Exception {
		WorkflowConfig config = workflowManager.init(UUID.randomUUID());
		assertThatThrownBy(() -> workflowManager.getCode(config)).isInstanceOf(IOException.class)
				.hasMessageContaining("statusCode=401");
		// getCode is expected to get 401 until this client id is known to the OAuth server.
		// Removing the client in finally restores the client list for other tests.
		OAuthServer.addClient("YOUR_CLIENT_ID", "unused");
		try {
			assertThatCode(() -> workflowManager.getCode(config)).doesNotThrowAnyException();
		} finally {
			OAuthServer.removeClient("YOUR_CLIENT_ID");
		}
	}
}
