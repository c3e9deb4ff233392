/*
 * Holds the three primary-key columns of ZZ_0020_T. Only the two String keys are trimmed on set,
 * so a key read back can differ from the one passed in. seqNo is stored exactly as given, null
 * included.
 */
package jp.co.quadatro.common.entity.sk001;

/**
 * Primary key of ZZ_0020_T. String setters trim surrounding whitespace and keep null as null.
 */
public class Zz0020TKey {
    private String appId;

    private String langu;

    /**
     * Boxed, so null stands for a sequence number that was never set.
     */
    private Integer seqNo;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId == null ? null : appId.trim();
    }

    public String getLangu() {
        return langu;
    }

    public void setLangu(String langu) {
        this.langu = langu == null ? null : langu.trim();
    }

    public Integer getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(Integer seqNo) {
        this.seqNo = seqNo;
    }
}
