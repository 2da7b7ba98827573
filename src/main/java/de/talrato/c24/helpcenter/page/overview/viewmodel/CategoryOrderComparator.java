/*
 * Compares two HelpCenterCategory objects by position in ascending order, after substituting
 * Integer.MAX_VALUE for position 5.
 */
package de.talrato.c24.helpcenter.page.overview.viewmodel;

import de.talrato.c24.helpcenter.data.database.HelpCenterCategory;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class CategoryOrderComparator implements Comparator {
    // Categories at position 5 are sorted to the end
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        HelpCenterCategory helpCenterCategory = (HelpCenterCategory) t;
        // For example, positions 5, 1 and 7 compare as MAX_VALUE, 1 and 7, which gives the order
        // 1, 7, 5; two categories both at position 5 compare equal.
        Integer position = helpCenterCategory.getPosition() == 5 ? Integer.MAX_VALUE : helpCenterCategory.getPosition();
        HelpCenterCategory helpCenterCategory2 = (HelpCenterCategory) t2;
        return ComparisonsKt.compareValues(position, helpCenterCategory2.getPosition() != 5 ? helpCenterCategory2.getPosition() : Integer.MAX_VALUE);
    }
}
