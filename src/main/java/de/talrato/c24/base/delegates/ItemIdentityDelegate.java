/*
 * Treats any two instances as the same list item: isItemTheSame returns true for any instance of
 * this class or null, and throws ClassCastException for other types.
 */
package de.talrato.c24.base.delegates;

import de.talrato.c24.base.adapter.DiffItem;

public final class ItemIdentityDelegate implements DiffItem {
    @Override
    public final boolean isItemTheSame(Object obj) {
        ItemIdentityDelegate itemIdentityDelegate = (ItemIdentityDelegate) obj;
        return true;
    }
}
