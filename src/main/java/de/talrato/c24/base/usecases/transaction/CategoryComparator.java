/*
 * Orders TransactionCategoryEntity objects by their subcategory values.
 */
package de.talrato.c24.base.usecases.transaction;

import java.util.Comparator;

import de.talrato.c24.base.data.categories.TransactionCategoryEntity;

import kotlin.comparisons.ComparisonsKt;

public final class CategoryComparator implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        // compareValues ranks null below any non-null value and otherwise uses compareTo; a
        // non-entity argument makes the cast throw ClassCastException.
        return ComparisonsKt.compareValues(
                ((TransactionCategoryEntity) left).getSubCategory(),
                ((TransactionCategoryEntity) right).getSubCategory());
    }
}
