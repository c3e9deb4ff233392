/*
 * Upload result holder; Lombok generates its accessors, equals and toString.
 */
package jp.co.quadatro.common.document;

import java.util.List;

import lombok.Data;

@Data
public class DocumentUploadInfo {
    private String rootId;
    private String parentFolderId;
    private List<String> documentIdList;
}
