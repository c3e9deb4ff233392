/*
 * Mutable bean that extends Zz0005TKey with three authorization field id strings and the shared
 * registration and update audit columns. Each String setter trims its input and passes null
 * through, and each Date setter stores the given object. toString lists a hash plus the fields
 * declared in this class, in declaration order.
 */
package jp.co.quadatro.common.entity.sk001;

import java.util.Date;

public class Zz0005T extends Zz0005TKey {
    /**
     * authFieldId01 to authFieldId03 are independent slots; no code here checks that they are
     * distinct or that they are filled in order.
     */
    private String authFieldId01;

    private String authFieldId02;

    private String authFieldId03;

    private String registUserId;

    private Date registDate;

    private Date registTime;

    private Date registTimestamp;

    private String registUuidUx;

    private String registUuidBiz;

    private String updateUserId;

    private Date updateDate;

    private Date updateTime;

    private Date updateTimestamp;

    private String updateUuidUx;

    private String updateUuidBiz;

    public String getAuthFieldId01() {
        return authFieldId01;
    }

    public void setAuthFieldId01(String authFieldId01) {
        // A value such as " F01 " is stored as "F01". Because trimming happens on write, the
        // getter needs no further cleanup.
        this.authFieldId01 = authFieldId01 == null ? null : authFieldId01.trim();
    }

    public String getAuthFieldId02() {
        return authFieldId02;
    }

    public void setAuthFieldId02(String authFieldId02) {
        this.authFieldId02 = authFieldId02 == null ? null : authFieldId02.trim();
    }

    public String getAuthFieldId03() {
        return authFieldId03;
    }

    public void setAuthFieldId03(String authFieldId03) {
        // Setting the third id does not require the first two; any slot may be null while others
        // hold values.
        this.authFieldId03 = authFieldId03 == null ? null : authFieldId03.trim();
    }

    public String getRegistUserId() {
        return registUserId;
    }

    public void setRegistUserId(String registUserId) {
        // The registering user id is trimmed like every String field in this class.
        this.registUserId = registUserId == null ? null : registUserId.trim();
    }

    public Date getRegistDate() {
        return registDate;
    }

    public void setRegistDate(Date registDate) {
        // Keeps the caller's Date instance, so the caller and this bean share one mutable object.
        this.registDate = registDate;
    }

    public Date getRegistTime() {
        return registTime;
    }

    public void setRegistTime(Date registTime) {
        this.registTime = registTime;
    }

    public Date getRegistTimestamp() {
        return registTimestamp;
    }

    public void setRegistTimestamp(Date registTimestamp) {
        // No link is kept between registDate, registTime and registTimestamp; each holds whatever
        // Date was passed in.
        this.registTimestamp = registTimestamp;
    }

    public String getRegistUuidUx() {
        return registUuidUx;
    }

    public void setRegistUuidUx(String registUuidUx) {
        this.registUuidUx = registUuidUx == null ? null : registUuidUx.trim();
    }

    public String getRegistUuidBiz() {
        return registUuidBiz;
    }

    public void setRegistUuidBiz(String registUuidBiz) {
        this.registUuidBiz = registUuidBiz == null ? null : registUuidBiz.trim();
    }

    public String getUpdateUserId() {
        return updateUserId;
    }

    public void setUpdateUserId(String updateUserId) {
        // Update audit fields are set independently of the registration ones; nothing here copies
        // or compares them.
        this.updateUserId = updateUserId == null ? null : updateUserId.trim();
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public Date getUpdateTimestamp() {
        return updateTimestamp;
    }

    public void setUpdateTimestamp(Date updateTimestamp) {
        // Stored as given, null included; passing null clears any earlier timestamp.
        this.updateTimestamp = updateTimestamp;
    }

    public String getUpdateUuidUx() {
        return updateUuidUx;
    }

    public void setUpdateUuidUx(String updateUuidUx) {
        this.updateUuidUx = updateUuidUx == null ? null : updateUuidUx.trim();
    }

    public String getUpdateUuidBiz() {
        return updateUuidBiz;
    }

    public void setUpdateUuidBiz(String updateUuidBiz) {
        this.updateUuidBiz = updateUuidBiz == null ? null : updateUuidBiz.trim();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName());
        sb.append(" [");
        // The printed hash comes from whatever hashCode this class inherits, because it does not
        // override one.
        sb.append("Hash = ").append(hashCode());
        // Fields of Zz0005TKey are not listed; only the three auth ids and the audit columns
        // appear.
        sb.append(", authFieldId01=").append(authFieldId01);
        sb.append(", authFieldId02=").append(authFieldId02);
        sb.append(", authFieldId03=").append(authFieldId03);
        sb.append(", registUserId=").append(registUserId);
        // Date values print through Date.toString in the JVM default time zone.
        sb.append(", registDate=").append(registDate);
        sb.append(", registTime=").append(registTime);
        sb.append(", registTimestamp=").append(registTimestamp);
        sb.append(", registUuidUx=").append(registUuidUx);
        sb.append(", registUuidBiz=").append(registUuidBiz);
        sb.append(", updateUserId=").append(updateUserId);
        sb.append(", updateDate=").append(updateDate);
        sb.append(", updateTime=").append(updateTime);
        sb.append(", updateTimestamp=").append(updateTimestamp);
        sb.append(", updateUuidUx=").append(updateUuidUx);
        sb.append(", updateUuidBiz=").append(updateUuidBiz);
        sb.append("]");
        // Each call builds a fresh String; reading it has no effect on the bean.
        return sb.toString();
    }
}
