/*
 * Diff item whose instances all compare equal and share one class-based hash code. isItemTheSame
 * returns true for any other object.
 */
package de.talrato.c24.insights.delegates;

import de.talrato.c24.base.adapter.DiffItem;

public final class StaticItemDiff implements DiffItem {
    @Override
    public final boolean isItemTheSame(Object other) {
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof StaticItemDiff;
    }

    @Override
    public final int hashCode() {
        return StaticItemDiff.class.hashCode();
    }
}
