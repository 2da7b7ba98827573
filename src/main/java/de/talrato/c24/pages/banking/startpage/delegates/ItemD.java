package de.talrato.c24.pages.banking.startpage.delegates;

import de.talrato.c24.base.adapter.DiffItem;

/**
 * Every ItemD counts as the same item and as equal to every other: hashCode is one class-wide
 * value, and isItemTheSame is always true.
 */
public final class ItemD implements DiffItem {


    @Override
    public boolean isItemTheSame(Object other) {
        ItemD item = (ItemD) other;
        return true;
    }

    @Override
    public int hashCode() {
        return ItemD.class.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ItemD;
    }
}
