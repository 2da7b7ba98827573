/*
 * Placeholder diff item with no fields whose instances are all interchangeable. Equals accepts any
 * instance of the class, and hashCode returns the class object's hash, so all equal instances
 * share one hash.
 */
package de.talrato.c24.pages.more.delegates;

import de.talrato.c24.base.adapter.DiffItem;

public final class EmptyQuickActionsItem implements DiffItem {
    @Override
    public final boolean isItemTheSame(final Object other) {
        // The cast throws ClassCastException for any other type; otherwise the result is true.
        final EmptyQuickActionsItem item = (EmptyQuickActionsItem) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return EmptyQuickActionsItem.class.hashCode();
    }

    @Override
    public final boolean equals(final Object other) {
        // Every instance is equal to each other
        if (this == other) return true;
        if (other == null) return false;
        if (!(other instanceof EmptyQuickActionsItem)) return false;
        return true;
    }
}
