/*
 * Exposes a singleton and one shared ComposableLambdaImpl. The lambda wraps
 * AnimatedVisibilityContentLambda.instance and is created once with a fixed numeric key and the
 * flag false.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class TaxInfoComposables {
    public static final TaxInfoComposables INSTANCE = new TaxInfoComposables();

    public static final ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(1226426022, false, AnimatedVisibilityContentLambda.instance);
}
