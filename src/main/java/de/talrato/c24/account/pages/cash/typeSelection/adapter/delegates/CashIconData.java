/*
 * Wraps one icon int as a diffable list item. Identity, equality and hash all rest on that single
 * value, so two items with the same icon count both as the same item and as equal content.
 */
package de.talrato.c24.account.pages.cash.typeSelection.adapter.delegates;


import de.talrato.c24.base.adapter.DiffItem;

public final class CashIconData implements DiffItem {
    public final int icon;

    public CashIconData(int icon) {
        this.icon = icon;
    }

    @Override // de.talrato.c24.base.adapter.DiffItem
    public final boolean isItemTheSame(Object other) {
        // The cast has no type check, so another DiffItem type throws ClassCastException rather
        // than returning false.
        CashIconData iconData = (CashIconData)other;
        return iconData.icon == this.icon;
    }

    @Override
    public final String toString() {
        // For example, icon 5 prints as CashIconData(icon=5).
        return new StringBuilder("CashIconData(icon=").append(this.icon).append(')').toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof CashIconData) {
                CashIconData iconData = (CashIconData)other;
                if (this.icon == iconData.icon) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is the icon itself, consistent with equals comparing only icon; for example,
        // icon 7 hashes to 7.
        return this.icon;
    }
}
