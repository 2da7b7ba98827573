/*
 * Immutable diff item with three card quick action flags. Every instance is the same item for
 * isItemTheSame, while equals and hashCode compare the flags, so a flag change counts as a content
 * change.
 */
package de.talrato.c24.pages.more.delegates;

import de.talrato.c24.base.adapter.DiffItem;

/**
 * Holds data about quick action data item in card tab.
 */
public final class CardQuickActionsData implements DiffItem {
    public final boolean showVirtualCard;
    public final boolean showGiroCard;
    public final boolean showCashback;

    public CardQuickActionsData(final boolean showVirtualCard, final boolean showGiroCard, final boolean showCashback) {
        this.showVirtualCard = showVirtualCard;
        this.showGiroCard = showGiroCard;
        this.showCashback = showCashback;
    }

    @Override
    public final boolean isItemTheSame(final Object other) {
        // The cast throws ClassCastException for other types; for this type, and for null, the
        // result is always true.
        final CardQuickActionsData item = (CardQuickActionsData) other;
        return true;
    }

    @Override
    public final String toString() {
        // The text form uses the label CardQuickActionsMoreTabData, not the class name.
        return "CardQuickActionsMoreTabData(showVirtualCard=" + this.showVirtualCard + ", showGiroCard=" + this.showGiroCard + ", showCashback=" + this.showCashback + ')';
    }

    @Override
    public final int hashCode() {
        // Computes (a*31 + b)*31 + c. With all three true: (1231*31 + 1231)*31 + 1231 = 1231*993 =
        // 1222383.
        return ((Boolean.hashCode(this.showVirtualCard) * 31) + Boolean.hashCode(this.showGiroCard)) * 31 + Boolean.hashCode(this.showCashback);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        // Rejects null and other types before the flags are compared in declaration order.
        if (!(other instanceof CardQuickActionsData)) return false;
        final CardQuickActionsData data = (CardQuickActionsData) other;
        final boolean otherShowVirtualCard = data.showVirtualCard;
        if (this.showVirtualCard != otherShowVirtualCard) {
            return false;
        }
        final boolean otherShowGiroCard = data.showGiroCard;
        if (this.showGiroCard != otherShowGiroCard) {
            return false;
        }
        return this.showCashback == data.showCashback;
    }
}
