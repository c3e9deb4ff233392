/*
 * Holds the key of ZZ_0021_T: workflow type, workflow id and file name, which together pick out
 * one file of one workflow. Every setter trims and passes null through.
 */
package jp.co.quadatro.common.entity.sk001;

/**
 * Primary key of ZZ_0021_T. String setters trim surrounding whitespace and keep null as null.
 */
public class Zz0021TKey {
    private String workflowType;

    private String workflowId;

    private String fileName;

    public String getWorkflowType() {
        return workflowType;
    }

    public void setWorkflowType(String workflowType) {
        this.workflowType = workflowType == null ? null : workflowType.trim();
    }

    public String getWorkflowId() {
        return workflowId;
    }

    public void setWorkflowId(String workflowId) {
        this.workflowId = workflowId == null ? null : workflowId.trim();
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * Trimming also strips spaces a real file name may end with, so such a name is stored and
     * matched without them.
     */
    public void setFileName(String fileName) {
        this.fileName = fileName == null ? null : fileName.trim();
    }
}
