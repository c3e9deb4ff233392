/*
 * Tests CVariantValue.getVariantValue against rows written straight into ZZ_0011_T. It checks that
 * the result holds only the rows of one run, sorted by field id and then by sequence number, and
 * that an optional field id narrows the result.
 */
package jp.co.quadatro.common.function;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

import jp.co.quadatro.common.entity.sk001.Zz0011T;

@SpringBootTest
@Transactional
class CVariantValueTest {

	@Autowired
	private CVariantValue cvariantValue;

	@Autowired
	private JdbcTemplate jdbc;

	private void row(String uuid, String fieldId, int seqNo, String low) {
		jdbc.update("INSERT INTO SK001.ZZ_0011_T (UUID, APP_ID, VARIANT_ID, FIELD_ID, SEQ_NO, SIGN, OPTION, LOW)"
				+ " VALUES (?, 'CV-APP', 'CV-VAR', ?, ?, 'I', 'EQ', ?)", uuid, fieldId, seqNo, low);
	}

	@Test
	void getVariantValueReturnsTheRowsOfOneRunByFieldAndSeqNo() {
		row("CV-RUN1", "BUKRS", 10, "1000");
		row("CV-RUN1", "BUKRS", 9, "2000");
		row("CV-RUN1", "ABC", 1, "X");
		// Same app, variant and field but a different run uuid: this row must not appear in
		// CV-RUN1's result.
		row("CV-RUN2", "BUKRS", 1, "other run");

		// A null field id means no field filter. ABC sorts before BUKRS, and within BUKRS sequence
		// 9 comes before 10, so the sort is on the numbers and not on their text.
		assertThat(cvariantValue.getVariantValue("CV-RUN1", "CV-APP", "CV-VAR", null))
				.extracting(Zz0011T::getFieldId, Zz0011T::getSeqNo, Zz0011T::getSign, Zz0011T::getOption, Zz0011T::getLow)
				.containsExactly(tuple("ABC", 1, "I", "EQ", "X"), tuple("BUKRS", 9, "I", "EQ", "2000"),
						tuple("BUKRS", 10, "I", "EQ", "1000"));
		// Naming a field leaves only that field's rows, still in sequence order: 9 ("2000") before
		// 10 ("1000").
		assertThat(cvariantValue.getVariantValue("CV-RUN1", "CV-APP", "CV-VAR", "BUKRS"))
				.extracting(Zz0011T::getLow).containsExactly("2000", "1000");
	}
}
