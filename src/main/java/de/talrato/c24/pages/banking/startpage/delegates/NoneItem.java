package de.talrato.c24.pages.banking.startpage.delegates;

import de.talrato.c24.base.adapter.DiffItem;

/**
 * Every NoneItem matches every other: isItemTheSame returns true, equals accepts any NoneItem, and
 * hashCode is the same class-wide value for all.
 */
public final class NoneItem implements DiffItem {

    @Override
    public boolean isItemTheSame(Object other) {
        NoneItem item = (NoneItem) other;
        
        return true;
    }

    @Override
    public int hashCode() {
        return NoneItem.class.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NoneItem;
    }
}
