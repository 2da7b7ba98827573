/*
 * Wraps the snack error visibility content in one Compose lambda wrapper, built once at class load
 * and shared through snackErrorLambda.
 */
package de.talrato.c24.commonUiCompose.components.snackError;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class SnackErrorComposables {
    public static final SnackErrorComposables INSTANCE = new SnackErrorComposables();

    public static final ComposableLambdaImpl snackErrorLambda;

    static {
        snackErrorLambda = new ComposableLambdaImpl(887806728, false, SnackErrorVisibilityContent.INSTANCE);
    }
}
