/*
 * Mutable bean that holds an app id, three object slots each followed by three id/value string
 * pairs, and two groups of audit columns, one for registration and one for update. Every String
 * setter trims its input and passes null through unchanged, every Date setter stores the reference
 * it is given, and getters return the stored value as is. It overrides only toString, so equals
 * and hashCode stay Object's identity-based versions, and two beans with the same contents are not
 * equal.
 */
package jp.co.quadatro.common.entity.sk001;

import java.util.Date;

public class Zz0001T {
    /**
     * No field has a default value, so any column that was never set reads back as null from its
     * getter.
     */
    private String appId;

    /**
     * Opens the first group: object01, then the pairs fieldId011/fieldValue011 through
     * fieldId013/fieldValue013. The groups for 02 and 03 repeat this layout, with the middle digit
     * naming the group and the last digit naming the pair.
     */
    private String object01;

    private String fieldId011;

    private String fieldValue011;

    private String fieldId012;

    private String fieldValue012;

    private String fieldId013;

    private String fieldValue013;

    /**
     * Second group, with the same shape as the first: fieldId021 pairs with fieldValue021, and so
     * on up to 023.
     */
    private String object02;

    private String fieldId021;

    private String fieldValue021;

    private String fieldId022;

    private String fieldValue022;

    private String fieldId023;

    private String fieldValue023;

    /**
     * Third group; the bean has exactly three groups of three pairs, nine id/value pairs in all.
     */
    private String object03;

    private String fieldId031;

    private String fieldValue031;

    private String fieldId032;

    private String fieldValue032;

    private String fieldId033;

    private String fieldValue033;

    /**
     * Registration audit columns start here, and the update columns below mirror them field for
     * field. Nothing in this class fills them, so callers set both groups themselves.
     */
    private String registUserId;

    /**
     * Date, time and timestamp are three independent Date fields. No setter derives one from
     * another, so keeping them consistent is up to the caller.
     */
    private Date registDate;

    private Date registTime;

    private Date registTimestamp;

    private String registUuidUx;

    private String registUuidBiz;

    /**
     * Update columns have no link to the registration ones; setting an update value leaves every
     * regist field untouched.
     */
    private String updateUserId;

    private Date updateDate;

    private Date updateTime;

    private Date updateTimestamp;

    private String updateUuidUx;

    private String updateUuidBiz;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        // trim removes leading and trailing characters up to U+0020 but keeps inner ones, so "  AP
        // 01 " is stored as "AP 01". A whitespace-only string becomes empty, not null.
        this.appId = appId == null ? null : appId.trim();
    }

    public String getObject01() {
        return object01;
    }

    public void setObject01(String object01) {
        // Uses the same null-preserving trim as setAppId, so getObject01 never returns surrounding
        // spaces for a value set here.
        this.object01 = object01 == null ? null : object01.trim();
    }

    public String getFieldId011() {
        return fieldId011;
    }

    public void setFieldId011(String fieldId011) {
        this.fieldId011 = fieldId011 == null ? null : fieldId011.trim();
    }

    public String getFieldValue011() {
        return fieldValue011;
    }

    public void setFieldValue011(String fieldValue011) {
        // Values are trimmed as well, so this setter cannot keep a value whose leading or trailing
        // spaces matter.
        this.fieldValue011 = fieldValue011 == null ? null : fieldValue011.trim();
    }

    public String getFieldId012() {
        return fieldId012;
    }

    public void setFieldId012(String fieldId012) {
        this.fieldId012 = fieldId012 == null ? null : fieldId012.trim();
    }

    public String getFieldValue012() {
        return fieldValue012;
    }

    public void setFieldValue012(String fieldValue012) {
        this.fieldValue012 = fieldValue012 == null ? null : fieldValue012.trim();
    }

    public String getFieldId013() {
        return fieldId013;
    }

    public void setFieldId013(String fieldId013) {
        this.fieldId013 = fieldId013 == null ? null : fieldId013.trim();
    }

    public String getFieldValue013() {
        return fieldValue013;
    }

    public void setFieldValue013(String fieldValue013) {
        this.fieldValue013 = fieldValue013 == null ? null : fieldValue013.trim();
    }

    public String getObject02() {
        return object02;
    }

    public void setObject02(String object02) {
        this.object02 = object02 == null ? null : object02.trim();
    }

    public String getFieldId021() {
        return fieldId021;
    }

    public void setFieldId021(String fieldId021) {
        this.fieldId021 = fieldId021 == null ? null : fieldId021.trim();
    }

    public String getFieldValue021() {
        return fieldValue021;
    }

    public void setFieldValue021(String fieldValue021) {
        this.fieldValue021 = fieldValue021 == null ? null : fieldValue021.trim();
    }

    public String getFieldId022() {
        return fieldId022;
    }

    public void setFieldId022(String fieldId022) {
        this.fieldId022 = fieldId022 == null ? null : fieldId022.trim();
    }

    public String getFieldValue022() {
        return fieldValue022;
    }

    public void setFieldValue022(String fieldValue022) {
        this.fieldValue022 = fieldValue022 == null ? null : fieldValue022.trim();
    }

    public String getFieldId023() {
        return fieldId023;
    }

    public void setFieldId023(String fieldId023) {
        this.fieldId023 = fieldId023 == null ? null : fieldId023.trim();
    }

    public String getFieldValue023() {
        return fieldValue023;
    }

    public void setFieldValue023(String fieldValue023) {
        this.fieldValue023 = fieldValue023 == null ? null : fieldValue023.trim();
    }

    public String getObject03() {
        return object03;
    }

    public void setObject03(String object03) {
        this.object03 = object03 == null ? null : object03.trim();
    }

    public String getFieldId031() {
        return fieldId031;
    }

    public void setFieldId031(String fieldId031) {
        this.fieldId031 = fieldId031 == null ? null : fieldId031.trim();
    }

    public String getFieldValue031() {
        return fieldValue031;
    }

    public void setFieldValue031(String fieldValue031) {
        this.fieldValue031 = fieldValue031 == null ? null : fieldValue031.trim();
    }

    public String getFieldId032() {
        return fieldId032;
    }

    public void setFieldId032(String fieldId032) {
        this.fieldId032 = fieldId032 == null ? null : fieldId032.trim();
    }

    public String getFieldValue032() {
        return fieldValue032;
    }

    public void setFieldValue032(String fieldValue032) {
        this.fieldValue032 = fieldValue032 == null ? null : fieldValue032.trim();
    }

    public String getFieldId033() {
        return fieldId033;
    }

    public void setFieldId033(String fieldId033) {
        this.fieldId033 = fieldId033 == null ? null : fieldId033.trim();
    }

    public String getFieldValue033() {
        return fieldValue033;
    }

    public void setFieldValue033(String fieldValue033) {
        this.fieldValue033 = fieldValue033 == null ? null : fieldValue033.trim();
    }

    public String getRegistUserId() {
        return registUserId;
    }

    public void setRegistUserId(String registUserId) {
        // User ids are trimmed like the other strings, so " u1 " and "u1" end up identical.
        this.registUserId = registUserId == null ? null : registUserId.trim();
    }

    public Date getRegistDate() {
        return registDate;
    }

    public void setRegistDate(Date registDate) {
        // Stores the caller's Date object itself. Changing that object afterwards, for example
        // with setTime, changes this bean's registDate as well.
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
        // The timestamp is kept as a separate java.util.Date; nothing here truncates it or checks
        // it against registDate and registTime.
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
        // Trimmed like the other ids; the setter does not check the format of the value.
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
        // Like the registration dates, this is stored by reference with no copy and no null check;
        // passing null clears the value.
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
        // Stored by reference, so any later change to the passed Date shows through
        // getUpdateTimestamp.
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
        // Builds one line listing the class name, a hash, and then every field in declaration
        // order, each written as name=value.
        StringBuilder sb = new StringBuilder();
        // getClass() returns the runtime class, so a subclass instance prints its own simple name
        // here.
        sb.append(getClass().getSimpleName());
        sb.append(" [");
        // hashCode here is Object's identity hash, so two beans with equal contents still print
        // different Hash values; compare fields, not this string.
        sb.append("Hash = ").append(hashCode());
        // A null field prints as the text null, because StringBuilder.append writes "null" for a
        // null reference.
        sb.append(", appId=").append(appId);
        sb.append(", object01=").append(object01);
        sb.append(", fieldId011=").append(fieldId011);
        sb.append(", fieldValue011=").append(fieldValue011);
        sb.append(", fieldId012=").append(fieldId012);
        sb.append(", fieldValue012=").append(fieldValue012);
        sb.append(", fieldId013=").append(fieldId013);
        sb.append(", fieldValue013=").append(fieldValue013);
        sb.append(", object02=").append(object02);
        sb.append(", fieldId021=").append(fieldId021);
        sb.append(", fieldValue021=").append(fieldValue021);
        sb.append(", fieldId022=").append(fieldId022);
        sb.append(", fieldValue022=").append(fieldValue022);
        sb.append(", fieldId023=").append(fieldId023);
        sb.append(", fieldValue023=").append(fieldValue023);
        sb.append(", object03=").append(object03);
        sb.append(", fieldId031=").append(fieldId031);
        sb.append(", fieldValue031=").append(fieldValue031);
        sb.append(", fieldId032=").append(fieldId032);
        sb.append(", fieldValue032=").append(fieldValue032);
        sb.append(", fieldId033=").append(fieldId033);
        sb.append(", fieldValue033=").append(fieldValue033);
        sb.append(", registUserId=").append(registUserId);
        // Dates are rendered through Date.toString, which uses the JVM default time zone, so the
        // same instant can print differently on different hosts.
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
        // The closing bracket ends the list; a field added to the class appears in this string
        // only if an append line is added for it too.
        sb.append("]");
        return sb.toString();
    }
}
