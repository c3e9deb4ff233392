/*
 * Holds one ZZ_0012_T row as a mutable bean. The key columns come from Zz0012TKey by inheritance,
 * and this class adds the text column plus two column groups, regist and update. Values move only
 * through each field's own getter and setter. No method checks a value, derives one field from
 * another or keeps related fields consistent, so keeping them consistent is the caller's job.
 */
package jp.co.quadatro.common.entity.sk001;

import java.util.Date;

/**
 * Row of ZZ_0012_T: the non-key columns, with the key columns inherited from Zz0012TKey. String setters trim surrounding whitespace and keep null as null.
 */
public class Zz0012T extends Zz0012TKey {
    /**
     * A whitespace-only argument such as "   " is stored as the empty string, not null, so a
     * caller testing for missing text must check for both.
     */
    private String text;

    private String registUserId;

    /**
     * registDate, registTime and registTimestamp are three separate Date fields. No method keeps
     * them in step, so each must be set on its own, and any of them may stay null.
     */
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

    public String getText() {
        return text;
    }

    public void setText(String text) {
        // trim removes every character up to U+0020, not only spaces, so a tab or newline at
        // either end is stripped as well. Interior spaces stay, so " a b " is stored as "a b".
        this.text = text == null ? null : text.trim();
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
        // The caller's Date object is stored by reference, not copied, so changing that Date
        // afterwards also changes this row's registDate.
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
        // The null check must come before trim, because calling trim on null would throw
        // NullPointerException.
        this.updateUuidBiz = updateUuidBiz == null ? null : updateUuidBiz.trim();
    }
}
