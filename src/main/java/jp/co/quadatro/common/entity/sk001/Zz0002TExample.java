/*
 * Builds only LANGU equality conditions. The appId field of Zz0002TKey has no and-method here, so
 * a query cannot narrow on it through this class.
 */
package jp.co.quadatro.common.entity.sk001;

/**
 * Query conditions for ZZ_0002_T in MyBatis Generator's shape: the and-methods of one Criteria are
 * ANDed, and the Criteria made by createCriteria are ORed.
 */
public class Zz0002TExample extends AbstractExample<Zz0002TExample.Criteria> {

    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria {
        public Criteria andLanguEqualTo(String value) {
            addCriterion("LANGU =", value);
            return this;
        }
    }
}
