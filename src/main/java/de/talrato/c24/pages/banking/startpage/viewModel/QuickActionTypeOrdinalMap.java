/*
 * Builds, once at class initialization, a table from QuickActionType ordinal to a case number. The
 * twelve listed action types get 1 through 12 in the order written. Any other constant keeps 0,
 * which matches none of them. The numbers do not depend on the order in which the enum declares
 * its constants. For example, Cards reads 3 at Cards.ordinal() wherever Cards sits in the enum.
 */
package de.talrato.c24.pages.banking.startpage.viewModel;

import de.talrato.c24.startpage.pages.quickActionSelection.data.QuickActionType;

// Ordinal lookup table for switches over QuickActionType.
public abstract class QuickActionTypeOrdinalMap {
    public static final int[] $SwitchMap$de$check24$c24$startpage$pages$quickActionSelection$data$QuickActionType;

    static {
        // The length comes from values(), so every current constant has a slot, even those without
        // a number below.
        int[] ordinals = new int[QuickActionType.values().length];
        try {
            // Every entry is wrapped separately in a try. A constant that no longer exists throws
            // NoSuchFieldError, which is caught, so only that slot remains 0.
            ordinals[QuickActionType.SendMoney.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[QuickActionType.Cash.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[QuickActionType.Cards.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[QuickActionType.Cashback.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[QuickActionType.ContactTransfer.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[QuickActionType.OnlineBanking.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[QuickActionType.InterestCenter.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[QuickActionType.SavingsRules.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[QuickActionType.Contracts.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[QuickActionType.Budgets.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[QuickActionType.TransferTemplate.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[QuickActionType.ScheduledTransactions.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        // The field is assigned after all twelve writes, so it holds the finished table.
        $SwitchMap$de$check24$c24$startpage$pages$quickActionSelection$data$QuickActionType = ordinals;
    }
}
