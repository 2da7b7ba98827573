/*
 * Holds one shared composable lambda wrapping ButtonComposableLambda, created once at class load
 * so every use gets the same instance.
 */
package de.talrato.c24.commonUiCompose.components;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ButtonComposables {
    public static final ButtonComposables INSTANCE = new ButtonComposables();
    public static final ComposableLambdaImpl composable = new ComposableLambdaImpl(-618831762, false, ButtonComposableLambda.INSTANCE);
}
