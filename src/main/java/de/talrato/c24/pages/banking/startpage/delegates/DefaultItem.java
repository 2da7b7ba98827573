/*
 * isItemTheSame returns true for any DefaultItem or null; other argument types throw
 * ClassCastException at the cast.
 */
package de.talrato.c24.pages.banking.startpage.delegates;

import de.talrato.c24.base.adapter.DiffItem;

public final class DefaultItem implements DiffItem {

    @Override
    public boolean isItemTheSame(Object other) {
        DefaultItem item = (DefaultItem) other;
        return true;
    }
}
