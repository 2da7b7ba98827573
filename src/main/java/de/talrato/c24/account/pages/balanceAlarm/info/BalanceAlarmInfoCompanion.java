package de.talrato.c24.account.pages.balanceAlarm.info;

public final class BalanceAlarmInfoCompanion {
    /**
     * Single shared instance, created once when this class is first loaded.
     */
    public static final BalanceAlarmInfoDirections Companion = new BalanceAlarmInfoDirections(null);

    private BalanceAlarmInfoCompanion() {}
}
