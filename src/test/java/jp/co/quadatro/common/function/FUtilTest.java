/*
 * Checks that FUtil.getMessage returns the stored text of message MSG0006 at sequence 0, both with
 * no language and with lower-case "ja".
 */
package jp.co.quadatro.common.function;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class FUtilTest {

	@Autowired
	private FUtil futil;

	@Test
	void getMessageReadsTheTextOfZz0012T() {
		assertEquals("An error occurred while reading the external service.", futil.getMessage("MSG0006", 0, null));
		// A lower-case language code must find the same row as a null language, so the lookup does
		// not depend on the case of the code.
		assertEquals("An error occurred while reading the external service.", futil.getMessage("MSG0006", 0, "ja"));
	}
}
