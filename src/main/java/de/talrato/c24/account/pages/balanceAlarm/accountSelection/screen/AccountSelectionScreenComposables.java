/*
 * Keeps one singleton and one static composable lambda whose body is DefaultSheetContent.INSTANCE,
 * created once at class load and shared by every use.
 */
package de.talrato.c24.account.pages.balanceAlarm.accountSelection.screen;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class AccountSelectionScreenComposables {
    public static final AccountSelectionScreenComposables INSTANCE = new AccountSelectionScreenComposables();

    public static final ComposableLambdaImpl screenLambda = new ComposableLambdaImpl(994193004, false, DefaultSheetContent.INSTANCE);
}
