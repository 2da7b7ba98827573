/*
 * isItemTheSame answers true for any object; equality stays Object identity.
 */
package de.talrato.c24.insights.delegates;

import de.talrato.c24.base.adapter.DiffItem;

public final class DefaultItemDiff implements DiffItem {
    @Override
    public final boolean isItemTheSame(Object other) {
        return true;
    }
}
