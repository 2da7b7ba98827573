/*
 * Holds two untracked composable lambdas for a success screen: one runs SuccessEmptyBody and one
 * runs SuccessEmptyFooter, each under its own group key.
 */
package de.talrato.c24.commonUiCompose.screens.success;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class SuccessScreenComposables {

    public static final SuccessScreenComposables INSTANCE = new SuccessScreenComposables();
    /**
     * Both fields are assigned during class initialisation, so every reader sees the same
     * instances.
     */
    public static final ComposableLambdaImpl successLambda1 = new ComposableLambdaImpl(-1020081487, false, SuccessEmptyBody.INSTANCE);
    public static final ComposableLambdaImpl successLambda2 = new ComposableLambdaImpl(231211361, false, SuccessEmptyFooter.INSTANCE);

    static {
        new ComposableLambdaImpl(-1283844801, false, SuccessMessageWithDoneButton.INSTANCE);
        new ComposableLambdaImpl(263981349, false, SuccessMessageContent.INSTANCE);
    }
}
