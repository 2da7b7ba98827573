/*
 * Holds ComposableLambdaImpl objects created once when the class initializes, each wrapping a
 * content singleton's INSTANCE, so callers reuse the same lambda object instead of building one
 * per use. To see which content a field wraps, read the third constructor argument rather than the
 * field name.
 */
package de.talrato.c24.investmentoffering.composables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class InvestmentOfferingComposables {
    /**
     * Single shared instance; the class keeps no per-instance state.
     */
    public static final InvestmentOfferingComposables instance = new InvestmentOfferingComposables();
    public static final ComposableLambdaImpl loadingComposable = new ComposableLambdaImpl(-344415249, false, InvestmentOfferingCardContent.INSTANCE);
    public static final ComposableLambdaImpl contentComposable = new ComposableLambdaImpl(487171191, false, CreditPlusSummaryEmphasizedContent.INSTANCE);
    public static final ComposableLambdaImpl errorComposable = new ComposableLambdaImpl(-1344341600, false, CreditPlusSummaryContent.INSTANCE);
    public static final ComposableLambdaImpl previewComposable = new ComposableLambdaImpl(-483379187, false, ShimmerContent.INSTANCE);
    public static final ComposableLambdaImpl emptyComposable = new ComposableLambdaImpl(551782694, false, CardPlaceholderContent.INSTANCE);

    // Lambdas that are created but not kept in a field.
    static {
        new ComposableLambdaImpl(-1990424869, false, CreditPlusSummaryPreviewContent.INSTANCE);
        new ComposableLambdaImpl(2088715826, false, CreditPlusSummaryEmphasizedPreviewContent.INSTANCE);
        new ComposableLambdaImpl(-862561720, false, ShimmerPreviewContent.INSTANCE);
    }
}
