/*
 * Stores one ZZ_0006_T row as a standalone bean with no key superclass, so uuid and the other
 * identifiers sit beside the data. The fields form an identity block (uuid, jobId, appId,
 * variantId, userId), start and end moments split into separate date and time fields, a status
 * string, four Integer counters, a file name, and the regist/update audit fields. Each setter only
 * assigns, so no field is computed or checked from another, and calls may come in any order.
 */
package jp.co.quadatro.common.entity.sk001;

import java.util.Date;

/**
 * Row of ZZ_0006_T. String setters trim surrounding whitespace and keep null as null.
 */
public class Zz0006T {
    /**
     * Trimmed like every String here, with no format check, so any text, including "", is
     * accepted.
     */
    private String uuid;

    private String jobId;

    private String appId;

    private String variantId;

    /**
     * Start and end are each split into date and time Dates that the caller must set separately.
     * Nothing checks that the end falls after the start.
     */
    private Date startDate;

    private Date startTime;

    private Date endDate;

    private Date endTime;

    private String userId;

    /**
     * Free text after trimming, with no allowed set of values enforced here.
     */
    private String status;

    /**
     * The four counters are boxed Integer, so null means not set. Nothing requires cntSuccess plus
     * cntWarning plus cntError to equal cntTarget.
     */
    private Integer cntTarget;

    private Integer cntSuccess;

    private Integer cntWarning;

    private Integer cntError;

    /**
     * Example: setFileName(" data.csv ") stores "data.csv". No path or extension check is made.
     */
    private String fileName;

    /**
     * These audit fields follow the same pattern as the other entities: trimmed id and UUID
     * strings, plus three Date fields set one by one.
     */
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

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid == null ? null : uuid.trim();
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId == null ? null : jobId.trim();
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

    public Date getStartDate() {
        return startDate;
    }

    /**
     * Stores the caller's Date object, so a later mutation of it through setTime changes this row
     * too.
     */
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId == null ? null : userId.trim();
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status == null ? null : status.trim();
    }

    public Integer getCntTarget() {
        return cntTarget;
    }

    /**
     * Stored as given, so a negative count or null is accepted. A caller unboxing a null counter
     * to int throws NullPointerException.
     */
    public void setCntTarget(Integer cntTarget) {
        this.cntTarget = cntTarget;
    }

    public Integer getCntSuccess() {
        return cntSuccess;
    }

    public void setCntSuccess(Integer cntSuccess) {
        this.cntSuccess = cntSuccess;
    }

    public Integer getCntWarning() {
        return cntWarning;
    }

    public void setCntWarning(Integer cntWarning) {
        this.cntWarning = cntWarning;
    }

    public Integer getCntError() {
        return cntError;
    }

    public void setCntError(Integer cntError) {
        // A later call replaces the earlier count, because the setter assigns rather than adds.
        this.cntError = cntError;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName == null ? null : fileName.trim();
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
}
