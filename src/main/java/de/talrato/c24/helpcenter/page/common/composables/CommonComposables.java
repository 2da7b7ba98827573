/*
 * Holds one static composable lambda wrapping LoadingOverlayContent.INSTANCE, built at class load
 * with a fixed key and tracking off.
 */
package de.talrato.c24.helpcenter.page.common.composables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class CommonComposables {
    public static final CommonComposables INSTANCE = new CommonComposables();

    public static final ComposableLambdaImpl contentLambda = new ComposableLambdaImpl(-389088340, false, LoadingOverlayContent.INSTANCE);
}
