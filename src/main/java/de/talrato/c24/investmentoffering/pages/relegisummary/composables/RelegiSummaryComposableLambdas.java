/*
 * Singleton holder of Compose lambda wrappers for the relegi summary composables. Each field wraps
 * a singleton content object in a ComposableLambdaImpl with a fixed integer key and tracking
 * turned off, so every wrapper is built once when the class loads and then shared. Callers read
 * the static fields; nothing here is rebuilt or changed afterwards.
 */
package de.talrato.c24.investmentoffering.pages.relegisummary.composables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class RelegiSummaryComposableLambdas {
    public static final RelegiSummaryComposableLambdas INSTANCE = new RelegiSummaryComposableLambdas();
    /**
     * In each constructor the first argument is the Compose group key, the second (false) creates
     * the wrapper untracked, and the third is the content block it invokes.
     */
    public static final ComposableLambdaImpl heroLambda = new ComposableLambdaImpl(-2137000138, false, CardContentFirst.INSTANCE);
    public static final ComposableLambdaImpl contentLambda = new ComposableLambdaImpl(-1258187539, false, CardContentSecond.INSTANCE);
    public static final ComposableLambdaImpl bottomBarLambda = new ComposableLambdaImpl(1269832896, false, CardContentThird.INSTANCE);
    public static final ComposableLambdaImpl dialogLambda = new ComposableLambdaImpl(-419342116, false, CardContentFourth.INSTANCE);
    public static final ComposableLambdaImpl footerLambda = new ComposableLambdaImpl(1833421907, false, CardContentFifth.INSTANCE);
    public static final ComposableLambdaImpl sectionLambda = new ComposableLambdaImpl(-908458028, false, CardContentSixth.INSTANCE);
    public static final ComposableLambdaImpl previewLambda = new ComposableLambdaImpl(-2118628934, false, SummaryPreview.INSTANCE);

    static {
        // Created for its side effects only; the instance is not kept
        new ComposableLambdaImpl(1713486239, false, SummaryScreenPreview.INSTANCE);
    }
}
