/*
 * Tests ManageFileLinkedService and the DocumentManager that sits on top of it, using file link
 * rows of workflow types ML-A, ML-B and ML-C. insert creates rows with haveLinked false, and
 * select lists the unlinked rows of one type. update and updateHaveLinked mark a row linked, which
 * removes it from later lists. getUnLinkedFileList returns the same list as JSON: an objects array
 * plus a counts field. Everything runs in a rolled-back transaction.
 */
package jp.co.quadatro.common.service;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

import java.util.Date;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

import com.fasterxml.jackson.databind.ObjectMapper;

import jp.co.quadatro.common.document.DocumentManager;
import jp.co.quadatro.common.entity.sk001.Zz0021T;

/** File link rows of workflow types ML-*. */
@SpringBootTest
@Transactional
class ManageFileLinkedServiceTest {

	@Autowired private ManageFileLinkedService service;
	@Autowired private DocumentManager documentManager;

	@Test
	void insertedRowsAreUnlinkedUntilUpdated() {
		Date today = new Date();
		// The rows are inserted out of order (WF2, WF1, WF3), so the result below shows that
		// select sorts by workflow id.
		service.insert("ML-A", "WF2", "b.pdf", "user1", "uuid1");
		service.insert("ML-A", "WF1", "a.pdf", "user1", "uuid1");
		service.insert("ML-A", "WF3", "c.pdf", "user1", "uuid1");
		// A row of a different workflow type, which select("ML-A", ...) must leave out.
		service.insert("ML-B", "WF1", "other type.pdf", "user1", "uuid1");

		assertThat(service.select("ML-A", today)).extracting(Zz0021T::getWorkflowId, Zz0021T::getFileName, Zz0021T::getHaveLinked)
				.containsExactly(tuple("WF1", "a.pdf", false), tuple("WF2", "b.pdf", false), tuple("WF3", "c.pdf", false));
		// Rows registered today are not returned when the date is one day earlier, so the date
		// argument bounds the registration date.
		assertThat(service.select("ML-A", new Date(today.getTime() - 86_400_000L))).isEmpty();
		// update returns the number of rows it marked linked: 1 for the existing WF2/b.pdf row.
		assertThat(service.update("ML-A", "WF2", "b.pdf", "user2", "uuid2")).isEqualTo(1);
		// A null date applies no date bound, and the now-linked WF2 row is gone from the list.
		assertThat(service.select("ML-A", null)).extracting(Zz0021T::getWorkflowId).containsExactly("WF1", "WF3");
	}

	@Test
	void documentManagerListsUnlinkedFilesAsJsonAndMarksThemLinked() throws Exception {
		service.insert("ML-C", "WF1", "a.pdf", "user1", "uuid1");
		service.insert("ML-C", "WF2", "b.pdf", "user1", "uuid1");

		// true means a matching row was marked linked; WF9 has no row, so the next call gets
		// false.
		assertThat(documentManager.updateHaveLinked("ML-C", "WF1", "a.pdf", "user2", "uuid2")).isTrue();
		assertThat(documentManager.updateHaveLinked("ML-C", "WF9", "a.pdf", "user2", "uuid2")).isFalse();
		// Compares parsed JSON trees, so field order and whitespace in the service's output do not
		// matter; only the still-unlinked WF2 row is listed, with counts 1.
		assertThat(new ObjectMapper().readTree(documentManager.getUnLinkedFileList("ML-C", new Date())))
				.isEqualTo(new ObjectMapper().readTree("{\"objects\":[{\"workflowId\":\"WF2\",\"fileName\":\"b.pdf\"}],\"counts\":1}"));
		// A type with no rows still gives a complete object: an empty array and counts 0.
		assertThat(new ObjectMapper().readTree(documentManager.getUnLinkedFileList("ML-NONE", null)))
				.isEqualTo(new ObjectMapper().readTree("{\"objects\":[],\"counts\":0}"));
	}
}
