/*
 * Keeps one static composable lambda wrapping PinInputPlaceholder, created once when the class
 * loads, next to a singleton INSTANCE.
 */
package de.talrato.c24.security.pages.generic.pininputcompose.screen;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class PinInputScreenSingletons {
    public static final PinInputScreenSingletons INSTANCE = new PinInputScreenSingletons();
    public static final ComposableLambdaImpl placeholderLambda = new ComposableLambdaImpl(1473563951, false,
            PinInputPlaceholder.INSTANCE);
}
