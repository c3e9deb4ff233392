/*
 * Lets a caller filter ZZ_0010_T by exact language and by a LIKE pattern on the variant id. Each
 * method returns this, so conditions chain.
 */
package jp.co.quadatro.common.entity.sk001;

/**
 * Query conditions for ZZ_0010_T in MyBatis Generator's shape: the and-methods of one Criteria are
 * ANDed, and the Criteria made by createCriteria are ORed.
 */
public class Zz0010TExample extends AbstractExample<Zz0010TExample.Criteria> {

    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria {
        public Criteria andLanguEqualTo(String value) {
            addCriterion("LANGU =", value);
            return this;
        }

        public Criteria andVariantIdLike(String value) {
            // The value goes to LIKE unchanged, so a prefix search must add its own wildcard, as
            // in "V01%".
            addCriterion("VARIANT_ID like", value);
            return this;
        }
    }
}
