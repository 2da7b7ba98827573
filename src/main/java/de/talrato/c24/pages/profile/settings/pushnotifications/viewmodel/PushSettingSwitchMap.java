package de.talrato.c24.pages.profile.settings.pushnotifications.viewmodel;

// Ordinal lookup table for switches over PushSetting.
public abstract class PushSettingSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$pages$profile$settings$pushnotifications$viewmodel$PushSetting;

    static {
        // Indexed by PushSetting ordinal. Each slot holds a case label from 1 to 14, and a slot
        // left at zero means that setting has no case.
        int[] map = new int[PushSetting.values().length];
        // Each assignment has its own guard. A constant missing at runtime throws
        // NoSuchFieldError, which leaves only its slot at zero while the remaining slots are still
        // filled.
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
            map[PushSetting.HideAmounts.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[PushSetting.CashWithdrawals.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[PushSetting.StorePayments.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[PushSetting.OnlinePayments.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[PushSetting.IncomingTransfers.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[PushSetting.OutgoingTransfers.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[PushSetting.CardPaymentsMinAmount.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[PushSetting.TransfersMinAmount.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[PushSetting.OverdraftUsage.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[PushSetting.EnableUpcomingTxsWarningPush.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            map[PushSetting.EnableFutureDirectDebitPush.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        // Published only after every slot is written. These labels belong to this table alone and
        // need not match PushSettingOrderSwitchMap.
        $SwitchMap$de$check24$c24$pages$profile$settings$pushnotifications$viewmodel$PushSetting = map;
    }
}
