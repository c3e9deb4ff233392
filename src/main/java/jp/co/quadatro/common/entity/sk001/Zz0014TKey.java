/*
 * Carries the two key columns of ZZ_0014_T, definitionId and approvalTaskid, as a mutable bean.
 * Both are Strings, and neither setter checks for blank or missing values.
 */
package jp.co.quadatro.common.entity.sk001;

/**
 * Primary key of ZZ_0014_T. String setters trim surrounding whitespace and keep null as null.
 */
public class Zz0014TKey {
    private String definitionId;

    private String approvalTaskid;

    public String getDefinitionId() {
        return definitionId;
    }

    public void setDefinitionId(String definitionId) {
        this.definitionId = definitionId == null ? null : definitionId.trim();
    }

    public String getApprovalTaskid() {
        return approvalTaskid;
    }

    public void setApprovalTaskid(String approvalTaskid) {
        this.approvalTaskid = approvalTaskid == null ? null : approvalTaskid.trim();
    }
}
