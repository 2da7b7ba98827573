/*
 * Immutable diff item with five money transfer quick action flags. Every instance counts as the
 * same item for isItemTheSame, while equals and hashCode compare the flags, so a flag change is
 * seen as a content change. The order of the flags must match in the constructor, text form, hash
 * and equality.
 */
package de.talrato.c24.pages.more.delegates;

import de.talrato.c24.base.adapter.DiffItem;

/**
 * Holds data about quick action data item in transfer tab.
 */

public final class MoneyTransferQuickActionsData implements DiffItem {
    public final boolean showPlannedTransaction;
    public final boolean showCash;
    public final boolean showContactBook;
    public final boolean showTemplate;
    public final boolean showLimits;

    /**
     * Five positional booleans; keep each argument aligned with the field of the same name,
     * because a swap still compiles.
     */
    public MoneyTransferQuickActionsData(final boolean showPlannedTransaction, final boolean showCash, final boolean showContactBook, final boolean showTemplate, final boolean showLimits) {
        this.showPlannedTransaction = showPlannedTransaction;
        this.showCash = showCash;
        this.showContactBook = showContactBook;
        this.showTemplate = showTemplate;
        this.showLimits = showLimits;
    }

    @Override
    public final boolean isItemTheSame(final Object other) {
        // The cast throws ClassCastException unless other is this type or null; the result is then
        // always true.
        final MoneyTransferQuickActionsData item = (MoneyTransferQuickActionsData) other;
        return true;
    }

    @Override
    public final String toString() {
        // The text form is labelled MoneyTransferQuickActionsMoreTabData, not the class name.
        return "MoneyTransferQuickActionsMoreTabData(showPlannedTransaction=" + this.showPlannedTransaction + ", showCash=" + this.showCash + ", showContactBook=" + this.showContactBook + ", showTemplate=" + this.showTemplate + ", showLimits=" + this.showLimits + ')';
    }

    @Override
    public final int hashCode() {
        // Applies the multiply-by-31 fold in declaration order. With all five false, 1237 times
        // (31^4 + 31^3 + 31^2 + 31 + 1) = 1237*954305 = 1180475285, which still fits in an int.
        return (((((((Boolean.hashCode(this.showPlannedTransaction) * 31) + Boolean.hashCode(this.showCash)) * 31) + Boolean.hashCode(this.showContactBook)) * 31) + Boolean.hashCode(this.showTemplate)) * 31) + Boolean.hashCode(this.showLimits);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        // Null and foreign types return false here. The flags are then compared in order, and the
        // first mismatch returns false.
        if (!(other instanceof MoneyTransferQuickActionsData)) return false;
        final MoneyTransferQuickActionsData data = (MoneyTransferQuickActionsData) other;
        final boolean otherShowPlannedTransaction = data.showPlannedTransaction;
        if (this.showPlannedTransaction != otherShowPlannedTransaction) {
            return false;
        }
        final boolean otherShowCash = data.showCash;
        if (this.showCash != otherShowCash) {
            return false;
        }
        final boolean otherShowContactBook = data.showContactBook;
        if (this.showContactBook != otherShowContactBook) {
            return false;
        }
        final boolean otherShowTemplate = data.showTemplate;
        if (this.showTemplate != otherShowTemplate) {
            return false;
        }
        return this.showLimits == data.showLimits;
    }
}
