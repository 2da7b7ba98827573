/*
 * Singleton holder of one untracked Compose lambda wrapping the relegi summary's
 * animated-visibility content, built once at class load.
 */
package de.talrato.c24.investmentoffering.pages.relegisummary.screen;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class RelegiSummaryScreenLambdas {
    public static final RelegiSummaryScreenLambdas INSTANCE = new RelegiSummaryScreenLambdas();
    public static final ComposableLambdaImpl contentLambda = new ComposableLambdaImpl(1994096910, false, RelegiSummaryAnimatedVisibilityContent.INSTANCE);
}
