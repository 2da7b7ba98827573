package de.talrato.c24.account.pages.accountOverview.viewmodel;

import de.talrato.c24.account.pages.accountOverview.enums.AccountOverviewOption;

/**
 * Independent table for a second switch over the same options; its numbering differs from
 * AccountOverviewEnumOrderMap's.
 */
public abstract class AccountOverviewEnumOrderAltMap {
    public static final int[] $SwitchMap$de$check24$c24$account$pages$accountOverview$enums$AccountOverviewOption;

    static {
        // One slot per ordinal; any option left out stays 0 and reaches only the default branch.
        int[] is = new int[AccountOverviewOption.values().length];
        try {
            is[AccountOverviewOption.AccountNameChange.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountOverviewOption.Overdraft.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountOverviewOption.AccountChangeService.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // AccountPlanComparison is case 4 here but 13 in the other table.
            is[AccountOverviewOption.AccountPlanComparison.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountOverviewOption.ScheduledTransactions.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountOverviewOption.MoneyTransferLimit.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountOverviewOption.DirectPayment.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountOverviewOption.CashDeposit.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountOverviewOption.Cashback.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountOverviewOption.Arag.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountOverviewOption.GoldClub.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountOverviewOption.AccountStatements.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountOverviewOption.Participants.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountOverviewOption.AddParticipants.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountOverviewOption.Cash.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountOverviewOption.TransactionTemplate.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountOverviewOption.ExemptionOrder.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountOverviewOption.BalanceAlarm.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$account$pages$accountOverview$enums$AccountOverviewOption = is;
    }
}
