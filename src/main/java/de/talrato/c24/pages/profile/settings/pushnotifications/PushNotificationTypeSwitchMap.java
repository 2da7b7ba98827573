/*
 * Builds a table once, when the class initializes, from MinAmountType ordinals to case numbers 1
 * through 14. It covers notification toggles, amount hiding, warnings, payment and transfer
 * categories, minimum amounts and overdraft usage.
 */
package de.talrato.c24.pages.profile.settings.pushnotifications;

import de.talrato.c24.pages.profile.settings.pushnotifications.viewmodel.MinAmountType;


public abstract class PushNotificationTypeSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$pages$profile$settings$pushnotifications$viewmodel$PushNotificationSetting;

    static {
        // The array is sized from MinAmountType.values(), so every ordinal indexes safely, and a
        // constant not assigned below reads 0. For example, a lookup of HideAmounts gives 4 and
        // one of OverdraftUsage gives 14.
        int[] settingMap = new int[MinAmountType.values().length];
        // Each assignment has its own try. A NoSuchFieldError for one absent constant drops only
        // that case, and the other numbers keep their fixed values instead of shifting.
        try {
            settingMap[MinAmountType.EnableNotifications.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            settingMap[MinAmountType.EnableSharedNotifications.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            settingMap[MinAmountType.EnableJointNotifications.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            settingMap[MinAmountType.HideAmounts.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            settingMap[MinAmountType.EnableUpcomingTxsWarningPush.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            settingMap[MinAmountType.EnableFutureDirectDebitPush.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            settingMap[MinAmountType.CashWithdrawals.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            settingMap[MinAmountType.StorePayments.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            settingMap[MinAmountType.OnlinePayments.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            settingMap[MinAmountType.IncomingTransfers.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            settingMap[MinAmountType.OutgoingTransfers.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            settingMap[MinAmountType.CardPaymentsMinAmount.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            settingMap[MinAmountType.TransfersMinAmount.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            settingMap[MinAmountType.OverdraftUsage.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        // The field is assigned only after all entries are written, during static initialization,
        // so any reader sees the complete table.
        $SwitchMap$de$check24$c24$pages$profile$settings$pushnotifications$viewmodel$PushNotificationSetting = settingMap;
    }
}
