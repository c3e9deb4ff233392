/*
 * Collects query conditions for one mapper call. A subclass supplies createCriteriaInternal, a
 * caller takes a Criteria from createCriteria and chains its and-methods, and each of those
 * appends a Criterion. The mapper then reads getOredCriteria, getOrderByClause and isDistinct.
 */
package jp.co.quadatro.common.entity.sk001;

import java.util.ArrayList;
import java.util.List;

/**
 * The part that every MyBatis Generator style Example shares: the ordering clause, the distinct
 * flag and the ORed list of Criteria that the mapper XML's Example_Where_Clause reads.
 */
public abstract class AbstractExample<C extends AbstractExample.GeneratedCriteria> {
    protected String orderByClause;

    /**
     * Starts false, and no setter is declared here, so only a subclass or same-package code can
     * change it.
     */
    protected boolean distinct;

    protected List<C> oredCriteria = new ArrayList<>();

    public String getOrderByClause() {
        return orderByClause;
    }

    public void setOrderByClause(String orderByClause) {
        this.orderByClause = orderByClause;
    }

    public boolean isDistinct() {
        return distinct;
    }

    /**
     * Returns the live list, not a copy, so adding to it is how a second ORed Criteria gets
     * attached.
     */
    public List<C> getOredCriteria() {
        return oredCriteria;
    }

    /**
     * The first Criteria made is the one the query uses; later ones are returned unattached, as
     * MyBatis Generator does.
     */
    public C createCriteria() {
        // Example: the first call builds A and the list becomes [A]. A second call builds B but
        // leaves the list at [A], so B's conditions have no effect until B is added by hand.
        C criteria = createCriteriaInternal();
        if (oredCriteria.isEmpty()) {
            oredCriteria.add(criteria);
        }
        return criteria;
    }

    /**
     * Must return a new instance on every call, or separate createCriteria results would share one
     * condition list.
     */
    protected abstract C createCriteriaInternal();

    public abstract static class GeneratedCriteria {
        protected final List<Criterion> criteria = new ArrayList<>();

        public boolean isValid() {
            return !criteria.isEmpty();
        }

        public List<Criterion> getCriteria() {
            return criteria;
        }

        /**
         * A null value is kept as given, so "COLUMN =" with null matches no row.
         */
        protected void addCriterion(String condition, Object value) {
            // Appends without checking for duplicates, so two identical calls give two identical
            // entries, kept in call order.
            criteria.add(new Criterion(condition, value));
        }
    }

    /**
     * One "COLUMN op" condition with its bound value.
     */
    public static class Criterion {
        private final String condition;

        private final Object value;

        protected Criterion(String condition, Object value) {
            this.condition = condition;
            this.value = value;
        }

        public String getCondition() {
            return condition;
        }

        public Object getValue() {
            return value;
        }
    }
}
