/*
 * Keeps two composable lambdas created once, at class load. screenComposable wraps
 * EmptyItemContent and toolbarComposable wraps LoadingItemContent, each with its own fixed key and
 * tracking turned off.
 */
package de.talrato.c24.payment.contact.message.screen;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ContactMoneyScreenComposables {

    public static final ContactMoneyScreenComposables instance = new ContactMoneyScreenComposables();
    public static final ComposableLambdaImpl screenComposable;
    public static final ComposableLambdaImpl toolbarComposable;

    static {
        ComposableLambdaImpl screenLambda = new ComposableLambdaImpl(-178209243, false, EmptyItemContent.INSTANCE);
        screenComposable = screenLambda;
        ComposableLambdaImpl toolbarLambda = new ComposableLambdaImpl(1070870980, false, LoadingItemContent.INSTANCE);
        toolbarComposable = toolbarLambda;
    }
}
