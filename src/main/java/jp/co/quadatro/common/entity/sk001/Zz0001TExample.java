/*
 * Builds only APP_ID equality conditions. Each andAppIdEqualTo call appends one "APP_ID ="
 * Criterion and returns the same Criteria, so calls chain.
 */
package jp.co.quadatro.common.entity.sk001;

/**
 * Query conditions for ZZ_0001_T in MyBatis Generator's shape: the and-methods of one Criteria are
 * ANDed, and the Criteria made by createCriteria are ORed.
 */
public class Zz0001TExample extends AbstractExample<Zz0001TExample.Criteria> {

    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria {
        public Criteria andAppIdEqualTo(String value) {
            addCriterion("APP_ID =", value);
            return this;
        }
    }
}
