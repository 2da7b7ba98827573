/*
 * Fills two ordinal-to-branch tables when the class first loads. Accrual periods are numbered
 * Daily 1 through Annually 6, and the account table numbers C24Giro 1 and C24JoinedGiro 2. Each
 * array is sized by its own enum's values(), so indexing by any constant's ordinal stays within
 * bounds.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.viewModel;

import de.talrato.c24.base.data.account.AccountType;
import de.talrato.c24.base.data.accountPlan.AccountPlanInterestAccrualPeriod;

/**
 * Ordinal-to-case lookup tables for switches over {@link AccountPlanInterestAccrualPeriod} and {@link AccountType2}.
 */
public abstract class AccrualPeriodSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$accountPlan$AccountPlanInterestAccrualPeriod;
    public static final int[] $SwitchMap$de$check24$c24$base$data$account$AccountType2;

    static {
        // Example: a switch on Monthly reads is[Monthly.ordinal()] and gets 3, regardless of
        // Monthly's position in the enum. A period not listed here reads 0.
        int[] is = new int[AccountPlanInterestAccrualPeriod.values().length];
        try {
            is[AccountPlanInterestAccrualPeriod.Daily.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountPlanInterestAccrualPeriod.Weekly.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountPlanInterestAccrualPeriod.Monthly.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountPlanInterestAccrualPeriod.Quarterly.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountPlanInterestAccrualPeriod.Biannually.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountPlanInterestAccrualPeriod.Annually.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$accountPlan$AccountPlanInterestAccrualPeriod = is;
        // Sized by AccountType alone. With four account types, for example, there are four slots:
        // two set to 1 and 2, and the rest 0.
        int[] is1 = new int[AccountType.values().length];
        // An account type absent at run time raises NoSuchFieldError here. Catching it leaves that
        // slot at 0 and keeps the rest of the table filled.
        try {
            is1[AccountType.C24Giro.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[AccountType.C24JoinedGiro.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$account$AccountType2 = is1;
    }
}
