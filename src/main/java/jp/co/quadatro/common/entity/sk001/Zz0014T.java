/*
 * Holds one data row as a plain bean: two Integer route counters, approved and canceled task ids,
 * and registration and update audit columns, each group with a user id, three Date values and two
 * UUID strings, on top of whatever Zz0014TKey supplies. Every String setter trims its argument and
 * keeps null as null, while the Integer and Date setters store the value unchanged. toString
 * builds a one-line dump of the hash code and the fields declared in this class; the fields
 * inherited from Zz0014TKey are not appended.
 */
package jp.co.quadatro.common.entity.sk001;

import java.util.Date;

public class Zz0014T extends Zz0014TKey {
    private Integer routeSeq;

    private Integer routeMax;

    private String approvedTaskid;

    private String canceledTaskid;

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

    public Integer getRouteSeq() {
        return routeSeq;
    }

    /**
     * Integer setters store the boxed value as given, so null is accepted and the getter returns
     * it unchanged.
     */
    public void setRouteSeq(Integer routeSeq) {
        this.routeSeq = routeSeq;
    }

    public Integer getRouteMax() {
        return routeMax;
    }

    public void setRouteMax(Integer routeMax) {
        this.routeMax = routeMax;
    }

    public String getApprovedTaskid() {
        return approvedTaskid;
    }

    public void setApprovedTaskid(String approvedTaskid) {
        // A null argument stays null instead of throwing; any other value is stored with leading
        // and trailing whitespace removed, so " T001 " is kept as "T001". Every other String
        // setter below follows the same rule.
        this.approvedTaskid = approvedTaskid == null ? null : approvedTaskid.trim();
    }

    public String getCanceledTaskid() {
        return canceledTaskid;
    }

    public void setCanceledTaskid(String canceledTaskid) {
        this.canceledTaskid = canceledTaskid == null ? null : canceledTaskid.trim();
    }

    public String getRegistUserId() {
        return registUserId;
    }

    public void setRegistUserId(String registUserId) {
        this.registUserId = registUserId == null ? null : registUserId.trim();
    }

    public Date getRegistDate() {
        return registDate;
    }

    /**
     * Stores the caller's Date object itself rather than a copy, so changing that object later
     * also changes what getRegistDate returns; every other Date setter behaves the same way.
     */
    public void setRegistDate(Date registDate) {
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
        // The hash code comes first, followed by each field of this class in declaration order; a
        // null field prints as "null".
        sb.append("Hash = ").append(hashCode());
        sb.append(", routeSeq=").append(routeSeq);
        sb.append(", routeMax=").append(routeMax);
        sb.append(", approvedTaskid=").append(approvedTaskid);
        sb.append(", canceledTaskid=").append(canceledTaskid);
        sb.append(", registUserId=").append(registUserId);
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
        return sb.toString();
    }
}
