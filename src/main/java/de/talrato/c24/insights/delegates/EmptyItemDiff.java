/*
 * isItemTheSame is always true, and equals is inherited, so it compares identity.
 */
package de.talrato.c24.insights.delegates;

import de.talrato.c24.base.adapter.DiffItem;

public final class EmptyItemDiff implements DiffItem {
    @Override
    public final boolean isItemTheSame(Object other) {
        return true;
    }
}
