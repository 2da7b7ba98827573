package de.talrato.c24.account.pages.balanceAlarm.info.composables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class BalanceAlarmInfoComposables2 {
    public static final BalanceAlarmInfoComposables2 INSTANCE = new BalanceAlarmInfoComposables2();

    /**
     * Built once at class load and shared by every caller of this screen.
     */
    public static final ComposableLambdaImpl screenLambda = new ComposableLambdaImpl(-197180785, false, BalanceAlarmInfoComposableLambda.INSTANCE);
}
