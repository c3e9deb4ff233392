/*
 * Runs OnBatchStart.init under the cloud profile, where the client id and secret come from the
 * jobscheduler service binding instead of the defaults. The test then checks that those
 * credentials get a token the OAuth server accepts.
 */
package jp.co.quadatro.common.onbatch;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.ActiveProfiles;

import stubs.StandIns;
import stubs.oauth.OAuthServer;

/**
 * OnBatchStart.init in the cloud profile: credentials from VCAP_SERVICES' jobscheduler binding (pom.xml).
 */
@SpringBootTest
@ActiveProfiles("cloud")
class OnBatchStartCloudTest {

	@Autowired private OnBatchStart onBatchStart;

	@BeforeAll
	static void standIns() throws Exception {
		StandIns.start();
	}

	@Test
	void initTakesTheClientOfTheJobSchedulerBinding() throws Exception {
		OnBatchContext context = onBatchStart.init(UUID.randomUUID());
		assertThat(context.getToken_usrid()).isEqualTo("sb-common-client");
		assertThat(context.getToken_paswd()).isEqualTo("common-secret");
		// getToken posts the context's credentials to the token endpoint; the OAuth server
		// validates the token it returns, which proves the bound credentials work end to end.
		assertThat(OAuthServer.isValid(onBatchStart.getToken(context))).isTrue();
	}
}
