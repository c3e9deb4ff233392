/*
 * Lets a caller filter ZZ_0011_T by exact match on four of its five key columns. The sequence
 * number has no method, so seqNo cannot be constrained through this class.
 */
package jp.co.quadatro.common.entity.sk001;

/**
 * Query conditions for ZZ_0011_T in MyBatis Generator's shape: the and-methods of one Criteria are
 * ANDed, and the Criteria made by createCriteria are ORed.
 */
public class Zz0011TExample extends AbstractExample<Zz0011TExample.Criteria> {

    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria {
        public Criteria andUuidEqualTo(String value) {
            // Each call adds one more ANDed condition, so two calls with different UUIDs give a
            // condition no row can meet.
            addCriterion("UUID =", value);
            return this;
        }

        public Criteria andAppIdEqualTo(String value) {
            addCriterion("APP_ID =", value);
            return this;
        }

        public Criteria andVariantIdEqualTo(String value) {
            addCriterion("VARIANT_ID =", value);
            return this;
        }

        public Criteria andFieldIdEqualTo(String value) {
            addCriterion("FIELD_ID =", value);
            return this;
        }
    }
}
