/*
 * Carries the four key columns of ZZ_0019_T: definitionId, draftingdepartment, accountingtype and
 * validFromDate. Because the date is part of the key, keys with the same three strings are told
 * apart only by validFromDate. Zz0019T extends this class to add the rest of the row.
 */
package jp.co.quadatro.common.entity.sk001;

import java.util.Date;

/**
 * Primary key of ZZ_0019_T. String setters trim surrounding whitespace and keep null as null.
 */
public class Zz0019TKey {
    private String definitionId;

    private String draftingdepartment;

    private String accountingtype;

    private Date validFromDate;

    public String getDefinitionId() {
        return definitionId;
    }

    public void setDefinitionId(String definitionId) {
        this.definitionId = definitionId == null ? null : definitionId.trim();
    }

    public String getDraftingdepartment() {
        return draftingdepartment;
    }

    public void setDraftingdepartment(String draftingdepartment) {
        this.draftingdepartment = draftingdepartment == null ? null : draftingdepartment.trim();
    }

    public String getAccountingtype() {
        return accountingtype;
    }

    public void setAccountingtype(String accountingtype) {
        this.accountingtype = accountingtype == null ? null : accountingtype.trim();
    }

    public Date getValidFromDate() {
        return validFromDate;
    }

    public void setValidFromDate(Date validFromDate) {
        // validFromDate keeps the caller's Date reference, so mutating that Date later changes the
        // key held here.
        this.validFromDate = validFromDate;
    }
}
