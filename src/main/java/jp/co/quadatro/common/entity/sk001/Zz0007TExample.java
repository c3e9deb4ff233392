/*
 * Lets a caller filter ZZ_0007_T by UUID equality; createCriteriaInternal gives the generic base
 * this table's Criteria type.
 */
package jp.co.quadatro.common.entity.sk001;

/**
 * Query conditions for ZZ_0007_T in MyBatis Generator's shape: the and-methods of one Criteria are
 * ANDed, and the Criteria made by createCriteria are ORed.
 */
public class Zz0007TExample extends AbstractExample<Zz0007TExample.Criteria> {

    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria {
        public Criteria andUuidEqualTo(String value) {
            // The column and operator form one fragment, and the value is passed beside it.
            addCriterion("UUID =", value);
            return this;
        }
    }
}
