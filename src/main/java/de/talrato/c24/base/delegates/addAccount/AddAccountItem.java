/*
 * Stateless list item whose instances are all interchangeable: equals holds for any two of them,
 * every instance hashes to the class's hash code, and isItemTheSame returns true for any instance,
 * throwing ClassCastException for other types.
 */
package de.talrato.c24.base.delegates.addAccount;

import de.talrato.c24.base.adapter.DiffItem;

public final class AddAccountItem implements DiffItem {
    @Override
    public final boolean isItemTheSame(Object obj) {
        AddAccountItem addAccountItem = (AddAccountItem) obj;
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof AddAccountItem;
    }

    @Override
    public final int hashCode() {
        return AddAccountItem.class.hashCode();
    }
}
