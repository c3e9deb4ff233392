/*
 * Holds the three text columns that identify a ZZ_0010_T row. It is the base class that Zz0010T
 * extends, so every row carries its key.
 */
package jp.co.quadatro.common.entity.sk001;

/**
 * Primary key of ZZ_0010_T. String setters trim surrounding whitespace and keep null as null.
 */
public class Zz0010TKey {
    private String appId;

    private String variantId;

    private String langu;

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

    public String getLangu() {
        return langu;
    }

    public void setLangu(String langu) {
        // This setter trims, but Zz0010TExample.andLanguEqualTo does not, so a padded value passed
        // there is compared as given.
        this.langu = langu == null ? null : langu.trim();
    }
}
