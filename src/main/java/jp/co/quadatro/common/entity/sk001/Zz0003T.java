/*
 * Mutable bean that extends Zz0003TKey with three data strings, dat1 to dat3, and the same
 * registration and update audit columns as Zz0001T. Its String setters trim their input and leave
 * null as null, and its Date setters keep the given reference. toString prints a hash followed by
 * the fields declared in this class.
 */
package jp.co.quadatro.common.entity.sk001;

import java.util.Date;

public class Zz0003T extends Zz0003TKey {
    /**
     * dat1 to dat3 have no default value and read back as null until they are set.
     */
    private String dat1;

    private String dat2;

    private String dat3;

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

    public String getDat1() {
        return dat1;
    }

    public void setDat1(String dat1) {
        // Example: " X1 " is stored as "X1", and null stays null instead of throwing.
        this.dat1 = dat1 == null ? null : dat1.trim();
    }

    public String getDat2() {
        return dat2;
    }

    public void setDat2(String dat2) {
        this.dat2 = dat2 == null ? null : dat2.trim();
    }

    public String getDat3() {
        return dat3;
    }

    public void setDat3(String dat3) {
        this.dat3 = dat3 == null ? null : dat3.trim();
    }

    public String getRegistUserId() {
        return registUserId;
    }

    public void setRegistUserId(String registUserId) {
        // Audit user ids are trimmed the same way as the data fields.
        this.registUserId = registUserId == null ? null : registUserId.trim();
    }

    public Date getRegistDate() {
        return registDate;
    }

    public void setRegistDate(Date registDate) {
        // The Date passed in is kept by reference, so later changes the caller makes to it show
        // through getRegistDate.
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
        // Date, time and timestamp are set separately; none is computed from another.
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
        this.updateUserId = updateUserId == null ? null : updateUserId.trim();
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        // Update dates follow the same rules as registration dates: no copy, no validation, and
        // null allowed.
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
        // This class does not override hashCode, so the value shown is whatever Zz0003TKey or
        // Object supplies.
        sb.append("Hash = ").append(hashCode());
        // Only fields declared in this class are listed; nothing from Zz0003TKey appears in this
        // string.
        sb.append(", dat1=").append(dat1);
        sb.append(", dat2=").append(dat2);
        sb.append(", dat3=").append(dat3);
        sb.append(", registUserId=").append(registUserId);
        // Dates print through Date.toString in the JVM default time zone, and null fields print as
        // null.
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
        // Returns a new String on each call and leaves the bean unchanged.
        return sb.toString();
    }
}
