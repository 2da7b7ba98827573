/*
 * Orders MainCategory items ascending by the mainCategory value of their category field.
 */
package de.talrato.c24.pages.banking.singleTransaction.categorychange.viewmodel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class CategoryChangeItemComparator implements Comparator {
    
    @Override
    public final int compare(Object o, Object o_0) {
        // compareValues puts a null key before any non-null one; arguments that are not
        // MainCategory throw ClassCastException on the cast.
        return ComparisonsKt.compareValues(((MainCategory) o).category.mainCategory,
            ((MainCategory) o_0).category.mainCategory);
    }
}
