/*
 * Runs the real App.main in-process with standard output captured. It checks that, after the
 * startup line, the application prints exactly one line per PG0001 JA fixed-value row, in key
 * order, each as Value1/Value2/Value3/. The expected lines are computed from the rows ODataStub
 * holds for CommonParameterSet, so the test follows that data instead of hard-coding it.
 */
package jp.co.quadatro.common;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.context.event.ApplicationReadyEvent;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.context.ApplicationListener;
import org.springframework.context.ConfigurableApplicationContext;

import stubs.StandIns;
import stubs.odata.ODataStub;

/** App.main starts its context and prints PG0001's fixed values from the OData stand-in. */
@ExtendWith(OutputCaptureExtension.class)
class AppTest {

	/** Keeps the context App.main starts, so that the test can close it. */
	public static class Started implements ApplicationListener<ApplicationReadyEvent> {
		/**
		 * Static because Spring, not the test, creates the listener instance; the test reads the
		 * context from here after main returns.
		 */
		static ConfigurableApplicationContext context;

		@Override
		public void onApplicationEvent(ApplicationReadyEvent event) {
			context = event.getApplicationContext();
		}
	}

	@BeforeAll
	static void standIns() throws Exception {
		StandIns.start();
	}

	@Test
	void mainPrintsOneLinePerPg0001FixedValueRow(CapturedOutput output) {
		try {
			// Passing context.listener.classes registers Started as a listener. That is the only
			// way the test gets hold of the context main started, so it can close it.
			App.main(new String[] { "--context.listener.classes=" + Started.class.getName() });
		} finally {
			// The context is closed even when main throws, so its beans do not keep running into
			// later test classes.
			if (Started.context != null) Started.context.close();
		}
		// The sort keys ParamKey1 to ParamKey4 and then Seqno give the order the application is
		// expected to print in.
		List<String> expected = ODataStub.rows("CommonParameterSet").stream()
				.filter(r -> r.get("ProgramId").equals("PG0001") && r.get("ParamLang").equals("JA"))
				.sorted(Comparator.comparing((Map<String, Object> r) -> (String) r.get("ParamKey1"))
						.thenComparing(r -> (String) r.get("ParamKey2")).thenComparing(r -> (String) r.get("ParamKey3"))
						.thenComparing(r -> (String) r.get("ParamKey4")).thenComparing(r -> (String) r.get("Seqno")))
				.map(r -> r.get("Value1") + "/" + r.get("Value2") + "/" + r.get("Value3") + "/").toList();
		// Guards against an empty expectation, which would let an application that prints nothing
		// pass.
		assertThat(expected).hasSize(5);
		String out = output.getOut();
		// what test() prints after the context has started
		List<String> printed = out.substring(out.indexOf("Started App")).lines().skip(1).filter(l -> !l.contains(" --- "))
				.toList();
		assertThat(printed).containsExactlyElementsOf(expected);
		// Start! has to appear before the startup line, that is, it is printed before the context
		// finishes starting.
		assertThat(out.substring(0, out.indexOf("Started App"))).contains("Start!");
	}
}
