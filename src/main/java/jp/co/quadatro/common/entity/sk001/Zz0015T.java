/*
 * Holds one ZZ_0015_T row as a flat mutable bean with no key class. Its fields are the instance
 * and definition identifiers, subject, status, a root instance id, who started it and when, and
 * the regist and update column groups. Values move only through each field's getter and setter. No
 * method checks a value or links fields; for example, rootinstanceId is never compared with
 * instanceId.
 */
package jp.co.quadatro.common.entity.sk001;

import java.util.Date;

/**
 * Row of ZZ_0015_T. String setters trim surrounding whitespace and keep null as null.
 */
public class Zz0015T {
    private String instanceId;

    private String definitionId;

    /**
     * definitionversion is a String, not a number, so no numeric check applies: "v2" is accepted
     * as readily as "2".
     */
    private String definitionversion;

    private String subject;

    /**
     * status accepts any String, and no method here limits it to a fixed set of values.
     */
    private String status;

    private String rootinstanceId;

    private String startedBy;

    /**
     * startedAt is a single Date, unlike the separate date, time and timestamp fields of the
     * regist and update groups.
     */
    private Date startedAt;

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

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        // trim keeps interior spaces, so " a b " is stored as "a b".
        this.instanceId = instanceId == null ? null : instanceId.trim();
    }

    public String getDefinitionId() {
        return definitionId;
    }

    public void setDefinitionId(String definitionId) {
        this.definitionId = definitionId == null ? null : definitionId.trim();
    }

    public String getDefinitionversion() {
        return definitionversion;
    }

    public void setDefinitionversion(String definitionversion) {
        this.definitionversion = definitionversion == null ? null : definitionversion.trim();
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        // subject is trimmed too, so any leading spaces are lost, and a subject made only of
        // spaces is stored as the empty string, not null.
        this.subject = subject == null ? null : subject.trim();
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status == null ? null : status.trim();
    }

    public String getRootinstanceId() {
        return rootinstanceId;
    }

    public void setRootinstanceId(String rootinstanceId) {
        this.rootinstanceId = rootinstanceId == null ? null : rootinstanceId.trim();
    }

    public String getStartedBy() {
        return startedBy;
    }

    public void setStartedBy(String startedBy) {
        this.startedBy = startedBy == null ? null : startedBy.trim();
    }

    public Date getStartedAt() {
        return startedAt;
    }

    public void setStartedAt(Date startedAt) {
        // The Date is stored by reference, not copied, so mutating the argument later changes
        // startedAt as well.
        this.startedAt = startedAt;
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
        // registTimestamp is set on its own, and nothing derives it from registDate and
        // registTime.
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
        // A null argument skips trim, which is why the null check comes first. Reversing the order
        // would throw NullPointerException.
        this.updateUuidBiz = updateUuidBiz == null ? null : updateUuidBiz.trim();
    }
}
