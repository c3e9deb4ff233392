/*
 * Exercises DocumentManager end to end: uploading files under a workflow id, finding its folders
 * again on the next upload, downloading by name, deleting one file or all of them, and writing and
 * listing link rows. One test removes the client registration from the shared OAuth server, so it
 * is re-registered after every test. The link test is transactional, so its database rows are
 * rolled back while the repository files stay.
 */
package jp.co.quadatro.common.document;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import stubs.StandIns;
import stubs.oauth.OAuthServer;

/**
 * DocumentManager against the CMIS stand-in (an InMemory repository kept for the
 * whole JVM, so each test uses its own workflow ids DMT-*), link rows of workflow type DMT-LINK.
 */
@SpringBootTest
class DocumentManagerTest {

	@Autowired private DocumentManager documentManager;

	@BeforeAll
	static void standIns() throws Exception {
		StandIns.start();
	}

	/**
	 * Re-registers the client that unknownWorkflowIdAndRefusedTokenFail removes. Without this, an
	 * assertion failing in the middle of that test would leave later tests unable to sign in.
	 */
	@AfterEach
	void restoreClient() {
		OAuthServer.addClient("sb-common-client", "common-secret");
	}

	/**
	 * Builds an upload entry from text. The size is the UTF-8 byte count, not the character count,
	 * and the data is a fresh stream that can be read only once.
	 */
	private static DocumentInfo file(String name, String type, String text) {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		DocumentInfo info = new DocumentInfo();
		info.setFileName(name);
		info.setFileType(type);
		info.setFileSize(bytes.length);
		info.setFileData(new ByteArrayInputStream(bytes));
		return info;
	}

	/**
	 * Checks name and type, then checks that the reported size equals the number of bytes actually
	 * read. Returns the content decoded as UTF-8; try-with-resources closes the stream.
	 */
	private String download(String workflowId, String fileName, String expectedType) throws Exception {
		DocumentInfo got = documentManager.getDownloadFile(workflowId, fileName);
		assertThat(got.getFileName()).isEqualTo(fileName);
		assertThat(got.getFileType()).isEqualTo(expectedType);
		try (InputStream in = got.getFileData()) {
			byte[] bytes = in.readAllBytes();
			assertThat(got.getFileSize()).isEqualTo(bytes.length);
			return new String(bytes, StandardCharsets.UTF_8);
		}
	}

	@Test
	void uploadedFilesCanBeDownloadedAndDeleted() throws Exception {
		// Two files in one call must give two non-null document ids.
		DocumentUploadInfo first = documentManager.uploadFile("DMT-13",
				List.of(file("a.txt", "text/plain", "first file"), file("b.pdf", "application/pdf", "%PDF-1.4 second")));
		assertThat(first.getDocumentIdList()).hasSize(2).doesNotContainNull();
		assertThat(first.getRootId()).isNotBlank().isNotEqualTo(first.getParentFolderId());

		// the workflow and workflow-id folders are found again
		DocumentUploadInfo second = documentManager.uploadFile("DMT-13", List.of(file("c.csv", "text/csv", "x,y")));
		assertThat(second.getRootId()).isEqualTo(first.getRootId());
		assertThat(second.getParentFolderId()).isEqualTo(first.getParentFolderId());
		// Only new ids are returned: the second upload adds c.csv and neither replaces nor
		// re-reports a.txt or b.pdf.
		assertThat(second.getDocumentIdList()).hasSize(1).doesNotContainAnyElementsOf(first.getDocumentIdList());
		// a name already there fails the upload; the stored file stays as it was
		assertThatThrownBy(() -> documentManager.uploadFile("DMT-13", List.of(file("a.txt", "text/plain", "duplicate"))))
				.hasMessage("\"a.txt\"のアップロードに失敗しました");

		// Each download also checks the content type recorded at upload, which comes back along
		// with the bytes.
		assertThat(download("DMT-13", "a.txt", "text/plain")).isEqualTo("first file");
		assertThat(download("DMT-13", "b.pdf", "application/pdf")).isEqualTo("%PDF-1.4 second");
		assertThat(download("DMT-13", "c.csv", "text/csv")).isEqualTo("x,y");

		// Deleting a.txt leaves the other files alone; b.pdf still downloads right after.
		assertThat(documentManager.deleteFile("DMT-13", "a.txt")).isTrue();
		assertThatThrownBy(() -> documentManager.getDownloadFile("DMT-13", "a.txt")).hasMessage("指定したファイルを取得できませんでした");
		assertThat(download("DMT-13", "b.pdf", "application/pdf")).isEqualTo("%PDF-1.4 second");

		// An empty file name deletes every file under the workflow id, so both b.pdf and c.csv are
		// gone afterwards.
		assertThat(documentManager.deleteFile("DMT-13", "")).isTrue();
		assertThatThrownBy(() -> documentManager.getDownloadFile("DMT-13", "b.pdf")).hasMessage("指定したファイルを取得できませんでした");
		assertThatThrownBy(() -> documentManager.getDownloadFile("DMT-13", "c.csv")).hasMessage("指定したファイルを取得できませんでした");
	}

	@Test
	void unknownWorkflowIdAndRefusedTokenFail() throws Exception {
		// Creates the known id now, so there is a file to find once sign-in works again later in
		// the test.
		documentManager.uploadFile("DMT-13-KNOWN", List.of(file("a.txt", "text/plain", "a")));

		// An id without a folder fails at the folder lookup, before the file name is used.
		// Deleting everything and inserting link rows for that id return false instead of
		// throwing.
		assertThatThrownBy(() -> documentManager.getDownloadFile("DMT-13-UNKNOWN", "a.txt"))
				.hasMessage("ワークフローIDフォルダを取得できませんでした");
		assertThat(documentManager.deleteFile("DMT-13-UNKNOWN", "")).isFalse();
		assertThat(documentManager.insertManageFileLinkedRow("DMT-LINK", "DMT-13-UNKNOWN", "user1", "uuid1")).isFalse();

		// the sign-in refuses the bound service's credentials: nothing reaches the repository
		OAuthServer.removeClient("sb-common-client");
		// The failure comes from the token step, which is why the message starts with
		// access_token:.
		assertThatThrownBy(() -> documentManager.uploadFile("DMT-13-REFUSED", List.of(file("a.txt", "text/plain", "a"))))
				.hasMessageStartingWith("access_token:");
		// While sign-in is refused, delete returns false instead of throwing, and the known file
		// survives, as the download after re-registration shows.
		assertThat(documentManager.deleteFile("DMT-13-KNOWN", "")).isFalse();
		OAuthServer.addClient("sb-common-client", "common-secret");
		assertThat(download("DMT-13-KNOWN", "a.txt", "text/plain")).isEqualTo("a");
		// The refused upload created no folder, so this id is still unknown after sign-in works
		// again.
		assertThatThrownBy(() -> documentManager.getDownloadFile("DMT-13-REFUSED", "a.txt"))
				.hasMessage("ワークフローIDフォルダを取得できませんでした");
	}

	/**
	 * Rolls back the link rows when the test ends. Repository files are not rolled back.
	 */
	@Test
	@Transactional
	void linkRowsFollowTheUploadedFiles() throws Exception {
		documentManager.uploadFile("DMT-14", List.of(file("a.txt", "text/plain", "a"), file("b.txt", "text/plain", "b")));
		// A file under another workflow id must not appear in the DMT-14 link list.
		documentManager.uploadFile("DMT-14-OTHER", List.of(file("c.txt", "text/plain", "c")));

		// Writes one link row per file found under DMT-14, here two.
		assertThat(documentManager.insertManageFileLinkedRow("DMT-LINK", "DMT-14", "user1", "uuid1")).isTrue();
		ObjectMapper json = new ObjectMapper();
		// rows are ordered by workflow id only, so the two files may come in either order
		JsonNode unlinked = json.readTree(documentManager.getUnLinkedFileList("DMT-LINK", new Date()));
		assertThat(unlinked.get("counts").asInt()).isEqualTo(2);
		assertThat(unlinked.get("objects")).containsExactlyInAnyOrder(
				json.readTree("{\"workflowId\":\"DMT-14\",\"fileName\":\"a.txt\"}"),
				json.readTree("{\"workflowId\":\"DMT-14\",\"fileName\":\"b.txt\"}"));

		// Marking b.txt as linked takes it off the unlinked list. With a null date, only a.txt
		// remains and counts is 1.
		assertThat(documentManager.updateHaveLinked("DMT-LINK", "DMT-14", "b.txt", "user2", "uuid2")).isTrue();
		assertThat(json.readTree(documentManager.getUnLinkedFileList("DMT-LINK", null)))
				.isEqualTo(json.readTree("{\"objects\":[{\"workflowId\":\"DMT-14\",\"fileName\":\"a.txt\"}],\"counts\":1}"));
	}
}
