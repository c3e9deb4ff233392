/*
 * Stores appId and seqNo. seqNo is a boxed Integer assigned as given, so null is kept and no range
 * check applies.
 */
package jp.co.quadatro.common.entity.sk001;

/**
 * Primary key of ZZ_0005_T. String setters trim surrounding whitespace and keep null as null.
 */
public class Zz0005TKey {
    private String appId;

    private Integer seqNo;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId == null ? null : appId.trim();
    }

    public Integer getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(Integer seqNo) {
        this.seqNo = seqNo;
    }
}
