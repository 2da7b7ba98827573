/*
 * Builds a table, once when the class initializes, from MinAmountType ordinals to case numbers 1
 * to 14, which a switch reads as map[value.ordinal()]. Each store sits in its own try, so a
 * constant absent at run time throws NoSuchFieldError only for its own slot and leaves it 0. A 0
 * matches no case, as does any constant not listed, so both fall to the default branch.
 */
package de.talrato.c24.pages.profile.settings.pushnotifications.viewmodel;

// Ordinal lookup table for switches over PushSetting, in a second order.
public abstract class PushSettingOrderSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$pages$profile$settings$pushnotifications$viewmodel$PushSetting;

    static {
        // Sizing by values().length makes every ordinal a valid index.
        int[] map = new int[MinAmountType.values().length];
        try {
            map[MinAmountType.EnableNotifications.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[MinAmountType.EnableSharedNotifications.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[MinAmountType.EnableJointNotifications.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // Here the two push-warning constants take 4 and 5, ahead of HideAmounts, so
            // HideAmounts reads 6 in this table but 4 in PushSettingSwitchMap.
            map[MinAmountType.EnableUpcomingTxsWarningPush.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[MinAmountType.EnableFutureDirectDebitPush.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[MinAmountType.HideAmounts.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[MinAmountType.CashWithdrawals.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[MinAmountType.StorePayments.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[MinAmountType.OnlinePayments.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[MinAmountType.IncomingTransfers.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[MinAmountType.OutgoingTransfers.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[MinAmountType.CardPaymentsMinAmount.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[MinAmountType.TransfersMinAmount.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            map[MinAmountType.OverdraftUsage.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$pages$profile$settings$pushnotifications$viewmodel$PushSetting = map;
    }
}
