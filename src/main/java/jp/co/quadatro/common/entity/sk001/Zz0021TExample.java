/*
 * Builds WHERE conditions on ZZ_0021_T by workflow type, approval date and linked flag; each
 * and-method adds one criterion to the current Criteria and returns it for chaining.
 */
package jp.co.quadatro.common.entity.sk001;

import java.util.Date;

/**
 * Query conditions for ZZ_0021_T in MyBatis Generator's shape: the and-methods of one Criteria are
 * ANDed, and the Criteria made by createCriteria are ORed.
 */
public class Zz0021TExample extends AbstractExample<Zz0021TExample.Criteria> {

    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria {
        public Criteria andWorkflowTypeEqualTo(String value) {
            addCriterion("WORKFLOW_TYPE =", value);
            return this;
        }

        public Criteria andApprovalDateEqualTo(Date value) {
            // Converting to java.sql.Date makes the column compare as a date. A null value throws
            // NullPointerException at getTime, before any criterion is added.
            addCriterion("APPROVAL_DATE =", new java.sql.Date(value.getTime()));
            return this;
        }

        public Criteria andHaveLinkedEqualTo(Boolean value) {
            addCriterion("HAVE_LINKED =", value);
            return this;
        }
    }
}
