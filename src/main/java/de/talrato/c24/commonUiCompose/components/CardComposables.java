/*
 * Holds one composable lambda around CardComposableLambda, built once at class load and shared by
 * all callers.
 */
package de.talrato.c24.commonUiCompose.components;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class CardComposables {
    public static final CardComposables INSTANCE = new CardComposables();
    public static final ComposableLambdaImpl composable = new ComposableLambdaImpl(-328816977, false, CardComposableLambda.INSTANCE);
}
