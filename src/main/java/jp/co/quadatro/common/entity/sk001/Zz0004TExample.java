/*
 * Builds equality conditions on APP_ID, LANGU and IOKBN. The key's fieldOrder has no and-method
 * here, so a query narrows at most to these three columns.
 */
package jp.co.quadatro.common.entity.sk001;

/**
 * Query conditions for ZZ_0004_T in MyBatis Generator's shape: the and-methods of one Criteria are
 * ANDed, and the Criteria made by createCriteria are ORed.
 */
public class Zz0004TExample extends AbstractExample<Zz0004TExample.Criteria> {

    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria {
        /**
         * Unlike the key setters, condition values are not trimmed, so " A" stays " A" in the
         * Criterion.
         */
        public Criteria andAppIdEqualTo(String value) {
            addCriterion("APP_ID =", value);
            return this;
        }

        public Criteria andLanguEqualTo(String value) {
            addCriterion("LANGU =", value);
            return this;
        }

        public Criteria andIokbnEqualTo(String value) {
            addCriterion("IOKBN =", value);
            return this;
        }
    }
}
