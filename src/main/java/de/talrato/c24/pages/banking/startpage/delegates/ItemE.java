/*
 * Every ItemE is the same item and equal to every other ItemE, since hashCode is one class-wide
 * value and isItemTheSame always returns true.
 */
package de.talrato.c24.pages.banking.startpage.delegates;

import de.talrato.c24.base.adapter.DiffItem;

public final class ItemE implements DiffItem {

    @Override
    public boolean isItemTheSame(Object other) {
        ItemE item = (ItemE) other;
        return true;
    }

    @Override
    public int hashCode() {
        return ItemE.class.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ItemE;
    }
}
