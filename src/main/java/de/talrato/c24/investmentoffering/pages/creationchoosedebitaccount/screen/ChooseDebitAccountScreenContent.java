/*
 * Holds one singleton ComposableLambdaImpl for the whole screen body, created at class load with a
 * fixed key and the tracking flag false.
 */
package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.screen;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ChooseDebitAccountScreenContent {
    public static final ChooseDebitAccountScreenContent INSTANCE = new ChooseDebitAccountScreenContent();
    
    public static final ComposableLambdaImpl screenLambda = new ComposableLambdaImpl(1721654794, false, ChooseDebitAccountScreenLambda.INSTANCE);
}
