/*
 * Builds, once at class initialisation, an int table indexed by AccountOverviewAction ordinal that
 * numbers eighteen listed actions 1 to 18 in the order written here. Branches keyed on these
 * numbers follow this listing order, not the enum's declaration order. Actions not listed keep the
 * array's default 0, which none of the listed actions receives.
 */
package de.talrato.c24.account.pages.accountOverview.viewmodel;

import de.talrato.c24.account.pages.accountOverview.enums.AccountOverviewAction;

public abstract class AccountOverviewEnumOrderMap {
    /**
     * Each slot, indexed by AccountOverviewAction.ordinal(), holds that action's case number, or 0
     * when the action is unlisted.
     */
    public static final int[] $SwitchMap$de$check24$c24$account$pages$accountOverview$enums$AccountOverviewAction;

    static {
        // One slot per enum constant, so any ordinal is a valid index. Java's zero fill supplies
        // the 0 for actions not set below.
        int[] is = new int[AccountOverviewAction.values().length];
        // A separate try per entry keeps one missing constant from aborting the rest. Its
        // NoSuchFieldError is caught and its slot simply stays 0.
        try {
            is[AccountOverviewAction.AccountNameChange.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {}
        try {
            is[AccountOverviewAction.Overdraft.ordinal()] = 2;
        } catch (NoSuchFieldError e1) {}
        try {
            is[AccountOverviewAction.AccountChangeService.ordinal()] = 3;
        } catch (NoSuchFieldError e1) {}
        try {
            // Here ScheduledTransactions follows AccountChangeService directly and reads 4. Cash
            // moves up to 8, while AccountPlanComparison drops to 13.
            is[AccountOverviewAction.ScheduledTransactions.ordinal()] = 4;
        } catch (NoSuchFieldError e1) {}
        try {
            is[AccountOverviewAction.MoneyTransferLimit.ordinal()] = 5;
        } catch (NoSuchFieldError e1) {}
        try {
            is[AccountOverviewAction.DirectPayment.ordinal()] = 6;
        } catch (NoSuchFieldError e1) {}
        try {
            is[AccountOverviewAction.CashDeposit.ordinal()] = 7;
        } catch (NoSuchFieldError e1) {}
        try {
            is[AccountOverviewAction.Cash.ordinal()] = 8;
        } catch (NoSuchFieldError e1) {}
        try {
            is[AccountOverviewAction.Cashback.ordinal()] = 9;
        } catch (NoSuchFieldError e1) {}
        try {
            is[AccountOverviewAction.Arag.ordinal()] = 10;
        } catch (NoSuchFieldError e1) {}
        try {
            is[AccountOverviewAction.GoldClub.ordinal()] = 11;
        } catch (NoSuchFieldError e1) {}
        try {
            is[AccountOverviewAction.AccountStatements.ordinal()] = 12;
        } catch (NoSuchFieldError e1) {}
        try {
            is[AccountOverviewAction.AccountPlanComparison.ordinal()] = 13;
        } catch (NoSuchFieldError e1) {}
        try {
            is[AccountOverviewAction.Participants.ordinal()] = 14;
        } catch (NoSuchFieldError e1) {}
        try {
            is[AccountOverviewAction.AddParticipants.ordinal()] = 15;
        } catch (NoSuchFieldError e1) {}
        try {
            is[AccountOverviewAction.TransactionTemplate.ordinal()] = 16;
        } catch (NoSuchFieldError e1) {}
        try {
            is[AccountOverviewAction.ExemptionOrder.ordinal()] = 17;
        } catch (NoSuchFieldError e1) {}
        try {
            is[AccountOverviewAction.BalanceAlarm.ordinal()] = 18;
        } catch (NoSuchFieldError e1) {}
        // The field is assigned only once the table is complete.
        $SwitchMap$de$check24$c24$account$pages$accountOverview$enums$AccountOverviewAction = is;
    }
}
