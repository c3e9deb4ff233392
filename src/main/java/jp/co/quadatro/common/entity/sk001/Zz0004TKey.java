/*
 * Stores the key of ZZ_0004_T as three trimmed strings plus a boxed Integer order value.
 */
package jp.co.quadatro.common.entity.sk001;

/**
 * Primary key of ZZ_0004_T. String setters trim surrounding whitespace and keep null as null.
 */
public class Zz0004TKey {
    private String appId;

    private String langu;

    private String iokbn;

    private Integer fieldOrder;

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

    public String getIokbn() {
        return iokbn;
    }

    public void setIokbn(String iokbn) {
        this.iokbn = iokbn == null ? null : iokbn.trim();
    }

    public Integer getFieldOrder() {
        return fieldOrder;
    }

    /**
     * fieldOrder is stored unchanged: null is kept and any int, including a negative one, is
     * accepted. A caller that unboxes a null value to int throws NullPointerException.
     */
    public void setFieldOrder(Integer fieldOrder) {
        this.fieldOrder = fieldOrder;
    }
}
