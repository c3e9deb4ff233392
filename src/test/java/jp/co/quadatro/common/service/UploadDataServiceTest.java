/*
 * Tests UploadDataService: one upload is inserted, marked done and read back, and a missing uuid
 * must give a zero update count and a null select. The large file body checks that the whole text
 * round-trips, and the registration columns are filled in by insert. The row is rolled back with
 * the test transaction.
 */
package jp.co.quadatro.common.service;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

import jp.co.quadatro.common.entity.sk001.Zz0009T;

/** Upload rows keyed UD-*. */
@SpringBootTest
@Transactional
class UploadDataServiceTest {

	@Autowired
	private UploadDataService uploadData;

	@Test
	void insertSelectAndUpdateOneUpload() {
		// Builds a body of about 10,000 characters, so a column that truncated or split the text
		// would fail the equality check below.
		String fileData = "col1,col2\n".repeat(1000) + "end";
		assertThat(uploadData.insert("UD-1", "UP01", "data.csv", fileData, "")).isEqualTo(1);
		// update sets the done flag on the row with this uuid and returns 1; for an unknown uuid
		// it returns 0.
		assertThat(uploadData.update("UD-1", "X")).isEqualTo(1);
		assertThat(uploadData.update("UD-NONE", "X")).isZero();

		Zz0009T row = uploadData.select("UD-1");
		assertThat(row).extracting(Zz0009T::getUploadId, Zz0009T::getFilename, Zz0009T::getFiledata, Zz0009T::getFlagDone,
				Zz0009T::getRegistUserId, Zz0009T::getRegistUuidBiz).containsExactly("UP01", "data.csv", fileData, "X", "test", "UD-1");
		assertThat(row.getRegistTimestamp()).isNotNull();
		// Like the other reads, an unknown key gives null, not an exception.
		assertThat(uploadData.select("UD-NONE")).isNull();
	}
}
