/*
 * Lombok's @Data generates getters, setters, equals, hashCode and toString over these four fields,
 * and fileSize starts at zero.
 */
package jp.co.quadatro.common.document;

import java.io.InputStream;

import lombok.Data;

/**
 * One file to upload or one downloaded file. fileData is read once; the caller closes it.
 */
@Data
public class DocumentInfo {
    private String fileName;
    private InputStream fileData;
    private String fileType;
    private long fileSize;
}
