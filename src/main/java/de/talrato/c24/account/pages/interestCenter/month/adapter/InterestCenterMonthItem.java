/*
 * Represents a list item with no data. Every instance equals every other, all share one hash code,
 * and isItemTheSame always returns true, so diffing treats any two of them as the same unchanged
 * item.
 */
package de.talrato.c24.account.pages.interestCenter.month.adapter;

import de.talrato.c24.base.adapter.DiffItem;

public final class InterestCenterMonthItem implements DiffItem {

    @Override
    public final boolean equals(Object obj) {

        return obj instanceof InterestCenterMonthItem;
    }

    @Override
    public final int hashCode() {

        return InterestCenterMonthItem.class.hashCode();
    }

    @Override
    public final boolean isItemTheSame(Object obj) {

        return true;
    }
}
