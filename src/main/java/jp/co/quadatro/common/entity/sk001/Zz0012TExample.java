/*
 * Builds WHERE conditions on the ZZ_0012_T key columns. createCriteriaInternal hands the base
 * class a fresh Criteria, and each and-method adds one column-equals condition.
 */
package jp.co.quadatro.common.entity.sk001;

/**
 * Query conditions for ZZ_0012_T in MyBatis Generator's shape: the and-methods of one Criteria are
 * ANDed, and the Criteria made by createCriteria are ORed.
 */
public class Zz0012TExample extends AbstractExample<Zz0012TExample.Criteria> {

    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria {
        public Criteria andMsgIdEqualTo(String value) {
            // The value is passed as given, without the trimming the entity setters apply, so "
            // M1" here is a different value from a msgId stored through setMsgId. Each and-method
            // returns the same Criteria so calls can be chained.
            addCriterion("MSG_ID =", value);
            return this;
        }

        public Criteria andLangEqualTo(String value) {
            addCriterion("LANG =", value);
            return this;
        }

        public Criteria andSeqnoEqualTo(Integer value) {
            addCriterion("SEQNO =", value);
            return this;
        }
    }
}
