/*
 * Holds one ZZ_0013_T row as a flat mutable bean with no separate key class. Its fields are uuid,
 * jobId, the app and variant ids, a group of queuing columns, and the regist and update column
 * groups. Each field is reached only through its own getter and setter. No method validates a
 * value or derives one field from another, so consistency between related fields is left to the
 * caller.
 */
package jp.co.quadatro.common.entity.sk001;

import java.util.Date;

/**
 * Row of ZZ_0013_T. String setters trim surrounding whitespace and keep null as null.
 */
public class Zz0013T {
    /**
     * The setter neither checks the format of uuid nor generates one, so a blank argument is
     * stored as the empty string.
     */
    private String uuid;

    /**
     * jobId is an Integer, so it may stay null, and its setter stores it with no range check.
     */
    private Integer jobId;

    private String appId;

    private String variantId;

    /**
     * queuingDate and queuingTime are independent Date fields, and setting one never updates the
     * other.
     */
    private Date queuingDate;

    private Date queuingTime;

    private String queuingLang;

    private String queuingUserId;

    /**
     * queuingStatus accepts any String, and no method here restricts it to a fixed set of values.
     */
    private String queuingStatus;

    /**
     * queuingDesc is trimmed like the other strings, so a description loses its leading
     * indentation and any trailing newline.
     */
    private String queuingDesc;

    private String registUserId;

    private Date registDate;

    private Date registTime;

    /**
     * registTimestamp is kept apart from registDate and registTime, and nothing here derives one
     * from the others.
     */
    private Date registTimestamp;

    private String registUuidUx;

    private String registUuidBiz;

    private String updateUserId;

    private Date updateDate;

    private Date updateTime;

    private Date updateTimestamp;

    private String updateUuidUx;

    private String updateUuidBiz;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid == null ? null : uuid.trim();
    }

    public Integer getJobId() {
        return jobId;
    }

    public void setJobId(Integer jobId) {
        this.jobId = jobId;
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

    public Date getQueuingDate() {
        return queuingDate;
    }

    public void setQueuingDate(Date queuingDate) {
        // The given Date is stored by reference, not copied, so later changes to that object show
        // through getQueuingDate.
        this.queuingDate = queuingDate;
    }

    public Date getQueuingTime() {
        return queuingTime;
    }

    public void setQueuingTime(Date queuingTime) {
        this.queuingTime = queuingTime;
    }

    public String getQueuingLang() {
        return queuingLang;
    }

    public void setQueuingLang(String queuingLang) {
        this.queuingLang = queuingLang == null ? null : queuingLang.trim();
    }

    public String getQueuingUserId() {
        return queuingUserId;
    }

    public void setQueuingUserId(String queuingUserId) {
        this.queuingUserId = queuingUserId == null ? null : queuingUserId.trim();
    }

    public String getQueuingStatus() {
        return queuingStatus;
    }

    public void setQueuingStatus(String queuingStatus) {
        // An argument of "  " is stored as the empty string, so a status that was set but blank
        // cannot be told apart from one set to "".
        this.queuingStatus = queuingStatus == null ? null : queuingStatus.trim();
    }

    public String getQueuingDesc() {
        return queuingDesc;
    }

    public void setQueuingDesc(String queuingDesc) {
        this.queuingDesc = queuingDesc == null ? null : queuingDesc.trim();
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
        // Like every Date setter here, this stores the reference. Passing the same Date object to
        // two setters makes both fields share it, so mutating one mutates the other.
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
        // The null check comes first so that a null argument never reaches trim, which would
        // otherwise throw NullPointerException.
        this.updateUuidBiz = updateUuidBiz == null ? null : updateUuidBiz.trim();
    }
}
