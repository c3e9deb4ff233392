/*
 * Carries the two key columns of ZZ_0016_T, approverGroupId and userId, as a mutable bean. Zz0016T
 * extends it, so a full row can be passed wherever this key is expected.
 */
package jp.co.quadatro.common.entity.sk001;

/**
 * Primary key of ZZ_0016_T. String setters trim surrounding whitespace and keep null as null.
 */
public class Zz0016TKey {
    private String approverGroupId;

    private String userId;

    public String getApproverGroupId() {
        return approverGroupId;
    }

    public void setApproverGroupId(String approverGroupId) {
        this.approverGroupId = approverGroupId == null ? null : approverGroupId.trim();
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId == null ? null : userId.trim();
    }
}
