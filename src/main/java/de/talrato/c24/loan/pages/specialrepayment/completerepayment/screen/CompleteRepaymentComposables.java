/*
 * Constructs ComposableLambdaImpl instances once in the static initialiser and keeps four of them
 * in static fields, so callers reuse the same objects across compositions. Each wraps the INSTANCE
 * singleton of a block class and passes false as the tracking flag, with its own integer first
 * argument.
 */
package de.talrato.c24.loan.pages.specialrepayment.completerepayment.screen;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class CompleteRepaymentComposables {
    public final static CompleteRepaymentComposables INSTANCE;
    public final static ComposableLambdaImpl ConfirmLambda;
    public final static ComposableLambdaImpl ErrorLambda;
    public final static ComposableLambdaImpl LoadingLambda;

    public static final ComposableLambdaImpl SuccessLambda;

    static {
        INSTANCE = new CompleteRepaymentComposables();
        ConfirmLambda = new ComposableLambdaImpl(-1517396744, false, C24AccountButton.INSTANCE);
        ErrorLambda = new ComposableLambdaImpl(-1675047668, false, ExternalAccountButton.INSTANCE);
        SuccessLambda = new ComposableLambdaImpl(-1264667327, false, SkeletonPlaceholders.INSTANCE);
        // LoadingLambda is the last stored field; the three constructions after it keep no
        // reference, so those objects become unreachable at once.
        LoadingLambda = new ComposableLambdaImpl(1395357034, false, SkeletonLoader.INSTANCE);
        // These lambdas are built but not stored.
        new ComposableLambdaImpl(-1163784663, false, SampleCompleteRepaymentPreview.INSTANCE);
        new ComposableLambdaImpl(863078032, false, CompleteRepaymentEmptyPreview.INSTANCE);
        new ComposableLambdaImpl(-51755261, false, CompleteRepaymentLoadingPreview.INSTANCE);
    }
}
