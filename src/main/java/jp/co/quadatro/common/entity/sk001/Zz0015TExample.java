/*
 * Builds WHERE conditions on ZZ_0015_T. createCriteriaInternal supplies a fresh Criteria, and each
 * and-method adds one equality condition on DEFINITION_ID or STARTED_BY, passing the value
 * untrimmed.
 */
package jp.co.quadatro.common.entity.sk001;

/**
 * Query conditions for ZZ_0015_T in MyBatis Generator's shape: the and-methods of one Criteria are
 * ANDed, and the Criteria made by createCriteria are ORed.
 */
public class Zz0015TExample extends AbstractExample<Zz0015TExample.Criteria> {

    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria {
        public Criteria andDefinitionIdEqualTo(String value) {
            addCriterion("DEFINITION_ID =", value);
            return this;
        }

        public Criteria andStartedByEqualTo(String value) {
            addCriterion("STARTED_BY =", value);
            return this;
        }
    }
}
