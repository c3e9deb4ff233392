/*
 * Builds equality conditions on APP_ID and on KEY1 to KEY3. Each and-method appends one Criterion
 * and returns the same Criteria, so calls chain.
 */
package jp.co.quadatro.common.entity.sk001;

/**
 * Query conditions for ZZ_0003_T in MyBatis Generator's shape: the and-methods of one Criteria are
 * ANDed, and the Criteria made by createCriteria are ORed.
 */
public class Zz0003TExample extends AbstractExample<Zz0003TExample.Criteria> {

    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria {
        /**
         * Example: andAppIdEqualTo("A").andKey1EqualTo("B") leaves two entries, "APP_ID =" with A
         * and then "KEY1 =" with B, in call order. Values are passed through untrimmed.
         */
        public Criteria andAppIdEqualTo(String value) {
            addCriterion("APP_ID =", value);
            return this;
        }

        public Criteria andKey1EqualTo(String value) {
            addCriterion("KEY1 =", value);
            return this;
        }

        public Criteria andKey2EqualTo(String value) {
            addCriterion("KEY2 =", value);
            return this;
        }

        public Criteria andKey3EqualTo(String value) {
            addCriterion("KEY3 =", value);
            return this;
        }
    }
}
