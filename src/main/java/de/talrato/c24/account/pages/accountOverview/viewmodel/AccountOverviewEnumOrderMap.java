package de.talrato.c24.account.pages.accountOverview.viewmodel;

import de.talrato.c24.account.pages.accountOverview.enums.AccountOverviewOption;

/**
 * Maps each option's ordinal to a case number for one switch. The numbers only mean something to
 * that switch, not to the order of the options.
 */
public abstract class AccountOverviewEnumOrderMap {
    public static final int[] $SwitchMap$de$check24$c24$account$pages$accountOverview$enums$AccountOverviewOption;

    static {
        // Options not listed, or missing at run time, keep 0 and fall through to the default
        // branch.
        int[] is = new int[AccountOverviewOption.values().length];
        // Each entry has its own try, so one removed constant does not stop the rest of the table
        // from being filled.
        try {
            is[AccountOverviewOption.AccountNameChange.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {}
        try {
            is[AccountOverviewOption.Overdraft.ordinal()] = 2;
        } catch (NoSuchFieldError e1) {}
        try {
            is[AccountOverviewOption.AccountChangeService.ordinal()] = 3;
        } catch (NoSuchFieldError e1) {}
        try {
            is[AccountOverviewOption.ScheduledTransactions.ordinal()] = 4;
        } catch (NoSuchFieldError e1) {}
        try {
            is[AccountOverviewOption.MoneyTransferLimit.ordinal()] = 5;
        } catch (NoSuchFieldError e1) {}
        try {
            is[AccountOverviewOption.DirectPayment.ordinal()] = 6;
        } catch (NoSuchFieldError e1) {}
        try {
            is[AccountOverviewOption.CashDeposit.ordinal()] = 7;
        } catch (NoSuchFieldError e1) {}
        try {
            // Cash is case 8 here but 15 in AccountOverviewEnumOrderAltMap. Copying case numbers
            // between the two tables would pick the wrong branch.
            is[AccountOverviewOption.Cash.ordinal()] = 8;
        } catch (NoSuchFieldError e1) {}
        try {
            is[AccountOverviewOption.Cashback.ordinal()] = 9;
        } catch (NoSuchFieldError e1) {}
        try {
            is[AccountOverviewOption.Arag.ordinal()] = 10;
        } catch (NoSuchFieldError e1) {}
        try {
            is[AccountOverviewOption.GoldClub.ordinal()] = 11;
        } catch (NoSuchFieldError e1) {}
        try {
            is[AccountOverviewOption.AccountStatements.ordinal()] = 12;
        } catch (NoSuchFieldError e1) {}
        try {
            is[AccountOverviewOption.AccountPlanComparison.ordinal()] = 13;
        } catch (NoSuchFieldError e1) {}
        try {
            is[AccountOverviewOption.Participants.ordinal()] = 14;
        } catch (NoSuchFieldError e1) {}
        try {
            is[AccountOverviewOption.AddParticipants.ordinal()] = 15;
        } catch (NoSuchFieldError e1) {}
        try {
            is[AccountOverviewOption.TransactionTemplate.ordinal()] = 16;
        } catch (NoSuchFieldError e1) {}
        try {
            is[AccountOverviewOption.ExemptionOrder.ordinal()] = 17;
        } catch (NoSuchFieldError e1) {}
        try {
            is[AccountOverviewOption.BalanceAlarm.ordinal()] = 18;
        } catch (NoSuchFieldError e1) {}
        $SwitchMap$de$check24$c24$account$pages$accountOverview$enums$AccountOverviewOption = is;
    }
}
