/*
 * Holds the four key strings as independent mutable fields, with no check that they are set
 * together.
 */
package jp.co.quadatro.common.entity.sk001;

/**
 * Primary key of ZZ_0003_T. String setters trim surrounding whitespace and keep null as null.
 */
public class Zz0003TKey {
    private String appId;

    private String key1;

    private String key2;

    private String key3;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId == null ? null : appId.trim();
    }

    public String getKey1() {
        return key1;
    }

    public void setKey1(String key1) {
        // Example: setKey1(" K1 ") stores "K1". A string of only spaces becomes "" rather than
        // null, so a blank key stays distinguishable from an absent one.
        this.key1 = key1 == null ? null : key1.trim();
    }

    public String getKey2() {
        return key2;
    }

    public void setKey2(String key2) {
        this.key2 = key2 == null ? null : key2.trim();
    }

    public String getKey3() {
        return key3;
    }

    public void setKey3(String key3) {
        this.key3 = key3 == null ? null : key3.trim();
    }
}
