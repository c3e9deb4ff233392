/*
 * Builds WHERE conditions on ZZ_0020_T's APP_ID and LANGU columns; each and-method appends one
 * column-and-operator criterion with its value to the current Criteria and returns that same
 * Criteria, so conditions can be chained.
 */
package jp.co.quadatro.common.entity.sk001;

/**
 * Query conditions for ZZ_0020_T in MyBatis Generator's shape: the and-methods of one Criteria are
 * ANDed, and the Criteria made by createCriteria are ORed.
 */
public class Zz0020TExample extends AbstractExample<Zz0020TExample.Criteria> {

    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria {
        public Criteria andAppIdEqualTo(String value) {
            addCriterion("APP_ID =", value);
            return this;
        }

        public Criteria andLanguEqualTo(String value) {
            addCriterion("LANGU =", value);
            return this;
        }
    }
}
