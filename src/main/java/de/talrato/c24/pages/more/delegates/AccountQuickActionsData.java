/*
 * Immutable diff item carrying thirteen show flags for the account quick actions. Every instance
 * counts as the same item for isItemTheSame, while equals and hashCode compare all thirteen flags.
 * So two instances can be the same item yet have different contents, and a changed flag shows up
 * only through equals. Fields, constructor, text form, hash and equality all follow one
 * declaration order.
 */
package de.talrato.c24.pages.more.delegates;

import de.talrato.c24.base.adapter.DiffItem;

/**
 * Holds data about quick action data item in account tab.
 */

public final class AccountQuickActionsData implements DiffItem {
    /**
     * The flags are fixed at construction. A new flag must be added in the same position to the
     * constructor, toString, hashCode and equals, or the hash and equality will disagree with the
     * stored state.
     */
    public final boolean showOnlineBanking;
    public final boolean showPockets;
    public final boolean showOverdraft;
    public final boolean showAccountChangeService;
    public final boolean showMultiBanking;
    public final boolean showSharedAccountsSharing;
    public final boolean showExemptionOrder;
    public final boolean showSavingsRules;
    public final boolean showFriendReferral;
    public final boolean showInterestCenter;
    public final boolean showDocumentCenter;
    public final boolean showBalanceAlarm;
    public final boolean showAragAccountProtection;

    /**
     * Thirteen positional booleans: swapping two arguments in a call still compiles, so match each
     * argument to the field of the same name.
     */
    public AccountQuickActionsData(final boolean showOnlineBanking, final boolean showPockets, final boolean showOverdraft, final boolean showAccountChangeService, final boolean showMultiBanking, final boolean showSharedAccountsSharing, final boolean showExemptionOrder, final boolean showSavingsRules, final boolean showFriendReferral, final boolean showInterestCenter, final boolean showDocumentCenter, final boolean showBalanceAlarm, final boolean showAragAccountProtection) {
        this.showOnlineBanking = showOnlineBanking;
        this.showPockets = showPockets;
        this.showOverdraft = showOverdraft;
        this.showAccountChangeService = showAccountChangeService;
        this.showMultiBanking = showMultiBanking;
        this.showSharedAccountsSharing = showSharedAccountsSharing;
        this.showExemptionOrder = showExemptionOrder;
        this.showSavingsRules = showSavingsRules;
        this.showFriendReferral = showFriendReferral;
        this.showInterestCenter = showInterestCenter;
        this.showDocumentCenter = showDocumentCenter;
        this.showBalanceAlarm = showBalanceAlarm;
        this.showAragAccountProtection = showAragAccountProtection;
    }

    @Override
    public final boolean isItemTheSame(final Object other) {
        // The cast throws ClassCastException unless other is an AccountQuickActionsData or null.
        // After that the result is always true, whatever the flags hold.
        final AccountQuickActionsData item = (AccountQuickActionsData) other;
        return true;
    }

    @Override
    public final String toString() {
        // The text form is labelled AccountQuickActionsMoreTabData rather than the class name, so
        // log searches must use that label.
        return "AccountQuickActionsMoreTabData(showOnlineBanking=" + this.showOnlineBanking + ", showPockets=" + this.showPockets + ", showOverdraft=" + this.showOverdraft + ", showAccountChangeService=" + this.showAccountChangeService + ", showMultiBanking=" + this.showMultiBanking + ", showSharedAccountsSharing=" + this.showSharedAccountsSharing + ", showExemptionOrder=" + this.showExemptionOrder + ", showSavingsRules=" + this.showSavingsRules + ", showFriendReferral=" + this.showFriendReferral + ", showInterestCenter=" + this.showInterestCenter + ", showDocumentCenter=" + this.showDocumentCenter + ", showBalanceAlarm=" + this.showBalanceAlarm + ", showAragAccountProtection=" + this.showAragAccountProtection + ')';
    }

    @Override
    public final int hashCode() {
        // Folds the thirteen flags in order with the multiply-by-31 scheme and lets int overflow
        // wrap. Since true and false hash to 1231 and 1237, flipping one flag shifts the result by
        // 6 times a power of 31, which is never 0 modulo 2^32, so the hash always changes.
        return (((((((((((((((((((((((Boolean.hashCode(this.showOnlineBanking) * 31) + Boolean.hashCode(this.showPockets)) * 31) + Boolean.hashCode(this.showOverdraft)) * 31) + Boolean.hashCode(this.showAccountChangeService)) * 31) + Boolean.hashCode(this.showMultiBanking)) * 31) + Boolean.hashCode(this.showSharedAccountsSharing)) * 31) + Boolean.hashCode(this.showExemptionOrder)) * 31) + Boolean.hashCode(this.showSavingsRules)) * 31) + Boolean.hashCode(this.showFriendReferral)) * 31) + Boolean.hashCode(this.showInterestCenter)) * 31) + Boolean.hashCode(this.showDocumentCenter)) * 31) + Boolean.hashCode(this.showBalanceAlarm)) * 31) + Boolean.hashCode(this.showAragAccountProtection);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        // A null or foreign-type argument fails here and returns false.
        if (!(other instanceof AccountQuickActionsData)) return false;
        final AccountQuickActionsData data = (AccountQuickActionsData) other;
        // Each flag is checked in declaration order, and the first difference returns false.
        final boolean otherShowOnlineBanking = data.showOnlineBanking;
        if (this.showOnlineBanking != otherShowOnlineBanking) {
            return false;
        }
        final boolean otherShowPockets = data.showPockets;
        if (this.showPockets != otherShowPockets) {
            return false;
        }
        final boolean otherShowOverdraft = data.showOverdraft;
        if (this.showOverdraft != otherShowOverdraft) {
            return false;
        }
        final boolean otherShowAccountChangeService = data.showAccountChangeService;
        if (this.showAccountChangeService != otherShowAccountChangeService) {
            return false;
        }
        final boolean otherShowMultiBanking = data.showMultiBanking;
        if (this.showMultiBanking != otherShowMultiBanking) {
            return false;
        }
        final boolean otherShowSharedAccountsSharing = data.showSharedAccountsSharing;
        if (this.showSharedAccountsSharing != otherShowSharedAccountsSharing) {
            return false;
        }
        final boolean otherShowExemptionOrder = data.showExemptionOrder;
        if (this.showExemptionOrder != otherShowExemptionOrder) {
            return false;
        }
        final boolean otherShowSavingsRules = data.showSavingsRules;
        if (this.showSavingsRules != otherShowSavingsRules) {
            return false;
        }
        final boolean otherShowFriendReferral = data.showFriendReferral;
        if (this.showFriendReferral != otherShowFriendReferral) {
            return false;
        }
        final boolean otherShowInterestCenter = data.showInterestCenter;
        if (this.showInterestCenter != otherShowInterestCenter) {
            return false;
        }
        final boolean otherShowDocumentCenter = data.showDocumentCenter;
        if (this.showDocumentCenter != otherShowDocumentCenter) {
            return false;
        }
        final boolean otherShowBalanceAlarm = data.showBalanceAlarm;
        if (this.showBalanceAlarm != otherShowBalanceAlarm) {
            return false;
        }
        return this.showAragAccountProtection == data.showAragAccountProtection;
    }
}
