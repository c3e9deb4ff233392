/*
 * Tests the read-only master services against rows inserted with JdbcTemplate inside a rolled-back
 * transaction. For each service, the test inserts rows that should and should not match, checks
 * which rows come back, and checks the order they come back in. Along the way it shows how null
 * and empty-string arguments are treated and which defaults apply, for example JA for field labels
 * and upper-casing of the message language.
 */
package jp.co.quadatro.common.service;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

import jp.co.quadatro.common.entity.sk001.Zz0001T;
import jp.co.quadatro.common.entity.sk001.Zz0002T;
import jp.co.quadatro.common.entity.sk001.Zz0003T;
import jp.co.quadatro.common.entity.sk001.Zz0004T;
import jp.co.quadatro.common.entity.sk001.Zz0005T;
import jp.co.quadatro.common.entity.sk001.Zz0010T;
import jp.co.quadatro.common.entity.sk001.Zz0020T;

/** The master reads, on rows keyed MR-* (languages M6/M7). VariantValueService: CVariantValueTest. */
@SpringBootTest
@Transactional
class MasterReadServicesTest {

	@Autowired private JdbcTemplate jdbc;
	@Autowired private AppMasterService appMaster;
	@Autowired private AppTextService appText;
	@Autowired private FixedValueService fixedValue;
	@Autowired private ResultFieldLabelService fieldLabel;
	@Autowired private ResultFieldService resultField;
	@Autowired private VariantTextService variantText;
	@Autowired private OnBatchStartParameterService onBatchParameter;
	@Autowired private MessageValueService messageValue;

	private void insert(String table, String columns, Object... values) {
		// Builds one placeholder per value: four values give "?, ?, ?, ?". At least one value is
		// needed, because repeat throws IllegalArgumentException on a negative count.
		jdbc.update("INSERT INTO SK001." + table + " (" + columns + ") VALUES (?" + ", ?".repeat(values.length - 1) + ")", values);
	}

	@Test
	void appMasterReadsOneRowByKey() {
		insert("ZZ_0001_T", "APP_ID, OBJECT01, FIELD_ID011, FIELD_VALUE033", "MR-APP", "F_BKPF_BUK", "BUKRS", "03");
		Zz0001T row = appMaster.select("MR-APP");
		assertThat(row).extracting(Zz0001T::getObject01, Zz0001T::getFieldId011, Zz0001T::getFieldValue033)
				.containsExactly("F_BKPF_BUK", "BUKRS", "03");
		// select returns null, not an exception, when no row has the key.
		assertThat(appMaster.select("MR-NONE")).isNull();
	}

	@Test
	void appTextReadsOneLanguageByAppId() {
		insert("ZZ_0002_T", "APP_ID, LANGU, TEXT", "MR-B", "M6", "b");
		insert("ZZ_0002_T", "APP_ID, LANGU, TEXT", "MR-A", "M6", "a");
		insert("ZZ_0002_T", "APP_ID, LANGU, TEXT", "MR-A", "M7", "other language");
		// Only M6 rows are returned, sorted by app id: MR-A comes before MR-B even though MR-B was
		// inserted first.
		assertThat(appText.select("M6")).extracting(Zz0002T::getText).containsExactly("a", "b");
	}

	@Test
	void fixedValueDropsEmptyArgumentsAndSortsByTheKeys() {
		insert("ZZ_0003_T", "APP_ID, KEY1, KEY2, KEY3, DAT1", "MR-FIX", "K1", "B", "-", "1B");
		insert("ZZ_0003_T", "APP_ID, KEY1, KEY2, KEY3, DAT1", "MR-FIX", "K2", "A", "-", "2A");
		insert("ZZ_0003_T", "APP_ID, KEY1, KEY2, KEY3, DAT1", "MR-FIX", "K1", "A", "-", "1A");
		insert("ZZ_0003_T", "APP_ID, KEY1, KEY2, KEY3, DAT1", "MR-FIX2", "K1", "A", "-", "other app");
		// An empty string and a null both leave that key unfiltered, so only KEY1 = K1 applies;
		// the rows come back ordered by KEY2, A before B.
		assertThat(fixedValue.select("MR-FIX", "K1", "", null)).extracting(Zz0003T::getDat1).containsExactly("1A", "1B");
		// With KEY1 open and KEY2 = A, both K1 and K2 match, and the row of app MR-FIX2 stays
		// excluded by the app id.
		assertThat(fixedValue.select("MR-FIX", null, "A", "")).extracting(Zz0003T::getDat1).containsExactly("1A", "2A");
	}

	@Test
	void fieldLabelsDefaultToJapaneseAndFilterByIo() {
		insert("ZZ_0004_T", "APP_ID, LANGU, IOKBN, FIELD_ORDER, TEXT", "MR-LBL", "JA", "I", 10, "ten");
		insert("ZZ_0004_T", "APP_ID, LANGU, IOKBN, FIELD_ORDER, TEXT", "MR-LBL", "JA", "O", 9, "nine");
		insert("ZZ_0004_T", "APP_ID, LANGU, IOKBN, FIELD_ORDER, TEXT", "MR-LBL", "EN", "I", 1, "english");
		// A null language falls back to JA and a null I/O type filters nothing; rows are sorted by
		// FIELD_ORDER, so 9 comes before 10.
		assertThat(fieldLabel.select("MR-LBL", null, null)).extracting(Zz0004T::getText).containsExactly("nine", "ten");
		// An empty language is also treated as JA, and "I" keeps only the input label.
		assertThat(fieldLabel.select("MR-LBL", "", "I")).extracting(Zz0004T::getText).containsExactly("ten");
		// An explicit language replaces the default, so only the EN row matches.
		assertThat(fieldLabel.select("MR-LBL", "EN", null)).extracting(Zz0004T::getText).containsExactly("english");
	}

	@Test
	void resultFieldsComeInSeqNoOrder() {
		insert("ZZ_0005_T", "APP_ID, SEQ_NO, AUTH_FIELD_ID01", "MR-RF", 10, "WERKS");
		insert("ZZ_0005_T", "APP_ID, SEQ_NO, AUTH_FIELD_ID01", "MR-RF", 9, "BUKRS");
		// Inserted as 10 then 9, and read back in SEQ_NO order.
		assertThat(resultField.select("MR-RF")).extracting(Zz0005T::getSeqNo, Zz0005T::getAuthFieldId01)
				.containsExactly(tuple(9, "BUKRS"), tuple(10, "WERKS"));
	}

	@Test
	void variantTextMatchesTheVariantIdWithLike() {
		insert("ZZ_0010_T", "APP_ID, VARIANT_ID, LANGU, VARIANT_NAME", "MR-APP2", "MRV-2", "M6", "two");
		insert("ZZ_0010_T", "APP_ID, VARIANT_ID, LANGU, VARIANT_NAME", "MR-APP1", "XRV-3", "M6", "three");
		insert("ZZ_0010_T", "APP_ID, VARIANT_ID, LANGU, VARIANT_NAME", "MR-APP1", "MRV-1", "M6", "one");
		insert("ZZ_0010_T", "APP_ID, VARIANT_ID, LANGU, VARIANT_NAME", "MR-APP1", "MRV-9", "M7", "other language");
		// The variant id goes into a LIKE, so "MRV-%" skips XRV-3; the M7 row is excluded by
		// language, and results are ordered by app id (MR-APP1 "one" before MR-APP2 "two").
		assertThat(variantText.select("M6", "MRV-%")).extracting(Zz0010T::getVariantName).containsExactly("one", "two");
		// A null pattern matches every M6 row, ordered by app id and then variant id: MRV-1,
		// XRV-3, MRV-2.
		assertThat(variantText.select("M6", null)).extracting(Zz0010T::getVariantName).containsExactly("one", "three", "two");
	}

	@Test
	void onBatchStartParametersOfOneLanguageInSeqNoOrder() {
		insert("ZZ_0020_T", "APP_ID, LANGU, SEQ_NO", "MR-OB", "JA", 10);
		insert("ZZ_0020_T", "APP_ID, LANGU, SEQ_NO", "MR-OB", "JA", 9);
		insert("ZZ_0020_T", "APP_ID, LANGU, SEQ_NO", "MR-OB", "EN", 1);
		// The EN row is excluded, and the JA rows come back in SEQ_NO order, 9 then 10.
		assertThat(onBatchParameter.select("MR-OB", "JA")).extracting(Zz0020T::getSeqNo).containsExactly(9, 10);
	}

	@Test
	void messageValueSelectsBySeqnoAndUpperCasedLanguage() {
		insert("ZZ_0012_T", "MSG_ID, LANG, SEQNO, TEXT", "MR-MSG", "JA", 0, "ja 0");
		insert("ZZ_0012_T", "MSG_ID, LANG, SEQNO, TEXT", "MR-MSG", "JA", 1, "ja 1");
		insert("ZZ_0012_T", "MSG_ID, LANG, SEQNO, TEXT", "MR-MSG", "EN", 1, "en 1");
		// The language is upper-cased before matching, so "en" finds the EN row; the sequence
		// number then picks between rows of the same message, as with JA 0 and JA 1.
		assertThat(messageValue.select("MR-MSG", 1, "en")).isEqualTo("en 1");
		assertThat(messageValue.select("MR-MSG", 1, "JA")).isEqualTo("ja 1");
	}
}
