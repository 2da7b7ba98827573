package de.talrato.c24.pages.profile.settings.pushnotifications.viewmodel;

// Ordinal lookup table for switches over PushSetting, in a second order.
public abstract class PushSettingOrderSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$pages$profile$settings$pushnotifications$viewmodel$PushSetting;

    static {
        // Same ordinal-indexed layout as PushSettingSwitchMap. Here the two warning-push settings
        // take labels 4 and 5, which moves HideAmounts through OverdraftUsage up by two.
        int[] map = new int[PushSetting.values().length];
        // Any slot that is never assigned keeps the default zero. A switch that reads zero matches
        // no case and takes its default branch.
        try {
            map[PushSetting.EnableNotifications.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PushSetting.EnableSharedNotifications.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[PushSetting.EnableJointNotifications.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // Labels must stay unique within this table. A reused number would send two settings
            // to the same case.
            map[PushSetting.EnableUpcomingTxsWarningPush.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[PushSetting.EnableFutureDirectDebitPush.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[PushSetting.HideAmounts.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[PushSetting.CashWithdrawals.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[PushSetting.StorePayments.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[PushSetting.OnlinePayments.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[PushSetting.IncomingTransfers.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[PushSetting.OutgoingTransfers.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[PushSetting.CardPaymentsMinAmount.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[PushSetting.TransfersMinAmount.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            map[PushSetting.OverdraftUsage.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$pages$profile$settings$pushnotifications$viewmodel$PushSetting = map;
    }
}
