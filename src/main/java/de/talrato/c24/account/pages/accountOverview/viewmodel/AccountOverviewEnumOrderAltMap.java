/*
 * Builds, once at class initialisation, an int table indexed by AccountOverviewAction ordinal. It
 * gives the eighteen listed actions the case numbers 1 to 18 in the order written here. Code that
 * branches on this table follows that listing order, not the enum's own declaration order. Any
 * action not listed keeps 0, a value no listed entry uses.
 */
package de.talrato.c24.account.pages.accountOverview.viewmodel;

import de.talrato.c24.account.pages.accountOverview.enums.AccountOverviewAction;

public abstract class AccountOverviewEnumOrderAltMap {
    /**
     * Indexed by AccountOverviewAction.ordinal(). A value from 1 to 18 picks a listed action, and
     * 0 means the action is unlisted.
     */
    public static final int[] $SwitchMap$de$check24$c24$account$pages$accountOverview$enums$AccountOverviewAction;

    static {
        // Sized from values().length, so every ordinal has a slot and no lookup goes out of
        // bounds. Java zero-fills the array, which gives unlisted actions 0.
        int[] is = new int[AccountOverviewAction.values().length];
        // Each assignment has its own try. If a constant is missing at run time, its
        // NoSuchFieldError is swallowed, only that slot stays 0, and the remaining entries are
        // still filled.
        try {
            is[AccountOverviewAction.AccountNameChange.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountOverviewAction.Overdraft.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountOverviewAction.AccountChangeService.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // In this ordering AccountPlanComparison comes fourth, right after
            // AccountChangeService, so its slot reads 4. ScheduledTransactions shifts to 5 and
            // Cash sits at 15.
            is[AccountOverviewAction.AccountPlanComparison.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountOverviewAction.ScheduledTransactions.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountOverviewAction.MoneyTransferLimit.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountOverviewAction.DirectPayment.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountOverviewAction.CashDeposit.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountOverviewAction.Cashback.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountOverviewAction.Arag.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountOverviewAction.GoldClub.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountOverviewAction.AccountStatements.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountOverviewAction.Participants.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountOverviewAction.AddParticipants.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountOverviewAction.Cash.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountOverviewAction.TransactionTemplate.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountOverviewAction.ExemptionOrder.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountOverviewAction.BalanceAlarm.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        // The field is set only after all eighteen slots have been filled.
        $SwitchMap$de$check24$c24$account$pages$accountOverview$enums$AccountOverviewAction = is;
    }
}
