/*
 * Keeps one composable lambda wrapping ProgressIndicatorContent in a static field, so every use
 * shares the same instance instead of allocating a new one.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.composables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class MoneyTransferComposableSingletons {
    public static final MoneyTransferComposableSingletons INSTANCE = new MoneyTransferComposableSingletons();

    public static final ComposableLambdaImpl progressIndicatorContentLambda = new ComposableLambdaImpl(-1139736588, false, ProgressIndicatorContent.INSTANCE);
}
