/*
 * Holds the content of the savings target info screen as one static composable lambda. The lambda
 * wraps SavingsTargetInfoScreenContent and is created once, when the class loads.
 */
package de.talrato.c24.account.pages.pockets.savingsTarget.info.screen;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class SavingsTargetInfoScreen {

    public static final SavingsTargetInfoScreen INSTANCE = new SavingsTargetInfoScreen();

    public static final ComposableLambdaImpl content = new ComposableLambdaImpl(565455246, false, SavingsTargetInfoScreenContent.INSTANCE);
}
