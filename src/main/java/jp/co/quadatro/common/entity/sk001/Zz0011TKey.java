/*
 * Holds the five columns that identify a ZZ_0011_T row, four trimmed text ids and an integer
 * sequence. It is the base class that Zz0011T extends.
 */
package jp.co.quadatro.common.entity.sk001;

/**
 * Primary key of ZZ_0011_T. String setters trim surrounding whitespace and keep null as null.
 */
public class Zz0011TKey {
    private String uuid;

    private String appId;

    private String variantId;

    private String fieldId;

    /**
     * seqNo is a boxed Integer, so an unset key reports null rather than 0.
     */
    private Integer seqNo;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid == null ? null : uuid.trim();
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId == null ? null : appId.trim();
    }

    public String getVariantId() {
        return variantId;
    }

    public void setVariantId(String variantId) {
        this.variantId = variantId == null ? null : variantId.trim();
    }

    public String getFieldId() {
        return fieldId;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId == null ? null : fieldId.trim();
    }

    public Integer getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(Integer seqNo) {
        // Stored as given, with no range check, so negative or null values are accepted.
        this.seqNo = seqNo;
    }
}
