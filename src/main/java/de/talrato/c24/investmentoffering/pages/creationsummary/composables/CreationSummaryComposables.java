/*
 * Holds singleton ComposableLambdaImpl wrappers for the parts of the creation summary: title,
 * details, rows, total and button. Each wrapper is created once at class load with a fixed integer
 * key and the tracking flag set to false, so every composable that reads a field gets the same
 * instance.
 */
package de.talrato.c24.investmentoffering.pages.creationsummary.composables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class CreationSummaryComposables {
    public static final CreationSummaryComposables INSTANCE = new CreationSummaryComposables();
    
    /**
     * Keep each key distinct and stable, because Compose identifies the lambda's group across
     * recompositions by this value.
     */
    public static final ComposableLambdaImpl titleLambda = new ComposableLambdaImpl(-1401470914, false, CreationSummaryTitleLambda.INSTANCE);
    
    public static final ComposableLambdaImpl detailsLambda = new ComposableLambdaImpl(-1267866187, false, CreationSummaryDetailsLambda.INSTANCE);
    
    public static final ComposableLambdaImpl rowLambda = new ComposableLambdaImpl(2026045238, false, CreationSummaryRowLambda.INSTANCE);
    
    public static final ComposableLambdaImpl totalLambda = new ComposableLambdaImpl(1024989367, false, CreationSummaryTotalLambda.INSTANCE);
    
    public static final ComposableLambdaImpl buttonLambda = new ComposableLambdaImpl(-1205682995, false, CreationSummaryButtonLambda.INSTANCE);

    static {
        new ComposableLambdaImpl(-1255933966, false, CreationSummaryPreviewLambda.INSTANCE);
    }
}
