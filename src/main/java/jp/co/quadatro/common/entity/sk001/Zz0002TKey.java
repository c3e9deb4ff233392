/*
 * Stores the two key strings as mutable fields that Zz0002T inherits. Example: setLangu(" X ")
 * stores "X", and a blank argument stores "".
 */
package jp.co.quadatro.common.entity.sk001;

/**
 * Primary key of ZZ_0002_T. String setters trim surrounding whitespace and keep null as null.
 */
public class Zz0002TKey {
    private String appId;

    private String langu;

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
}
