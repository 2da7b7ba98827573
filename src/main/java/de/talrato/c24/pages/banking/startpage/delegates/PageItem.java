package de.talrato.c24.pages.banking.startpage.delegates;

import de.talrato.c24.base.adapter.DiffItem;

/**
 * The position is stored; identity does not look at it, but equality does.
 */
public final class PageItem implements DiffItem {

    public final int position;

    public PageItem(int position) {
        this.position = position;
    }

    @Override
    public boolean isItemTheSame(Object other) {
        // The argument must be a PageItem, or the cast throws ClassCastException. Null passes the
        // cast and still yields true.
        PageItem item = (PageItem) other;
        
        return true;
    }

    @Override
    public int hashCode() {
        // A class-wide constant, so every PageItem hashes alike, whatever its position.
        return PageItem.class.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        // True only for a PageItem with the same position.
        return other instanceof PageItem && ((PageItem) other).position == position;
    }
}
