/*
 * isItemTheSame returns true for anything; equals keeps Object identity.
 */
package de.talrato.c24.insights.delegates;

import de.talrato.c24.base.adapter.DiffItem;

public final class UnitItemDiff implements DiffItem {
    @Override
    public final boolean isItemTheSame(Object other) {
        return true;
    }
}
