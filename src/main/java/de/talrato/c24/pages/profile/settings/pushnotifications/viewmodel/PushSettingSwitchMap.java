/*
 * Filled once during class initialization and published through the final field only after every
 * slot is set. The order below fixes which case number each constant gets.
 */
package de.talrato.c24.pages.profile.settings.pushnotifications.viewmodel;

// Ordinal lookup table for switches over MinAmountType.
public abstract class PushSettingSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$pages$profile$settings$pushnotifications$viewmodel$PushSetting;

    static {
        // Sizing by values().length makes every ordinal a valid index.
        int[] map = new int[MinAmountType.values().length];
        // A NoSuchFieldError from one constant leaves only that slot at 0, which matches no case
        // and routes to default; the remaining stores still run.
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
            map[MinAmountType.HideAmounts.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[MinAmountType.CashWithdrawals.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[MinAmountType.StorePayments.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[MinAmountType.OnlinePayments.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[MinAmountType.IncomingTransfers.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[MinAmountType.OutgoingTransfers.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[MinAmountType.CardPaymentsMinAmount.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[MinAmountType.TransfersMinAmount.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[MinAmountType.OverdraftUsage.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            // The two push-warning constants come last here, as 13 and 14, while in
            // PushSettingOrderSwitchMap they are 4 and 5, so a switch must read the table it was
            // built against.
            map[MinAmountType.EnableUpcomingTxsWarningPush.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            map[MinAmountType.EnableFutureDirectDebitPush.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$pages$profile$settings$pushnotifications$viewmodel$PushSetting = map;
    }
}
