/*
 * Caches the my-investments composable lambdas as static ComposableLambdaImpl instances, so each
 * is created once and shared by every composition that uses it. The cached bodies are two buttons,
 * four empty-card content pieces and three preview bodies, each wrapping the INSTANCE of its body
 * class.
 */
package de.talrato.c24.investmentoffering.pages.myinvestments.composables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class MyInvestmentsComposableSingletons {
    public static final MyInvestmentsComposableSingletons INSTANCE = new MyInvestmentsComposableSingletons();

    /**
     * Every field is final and set during class initialization, so the first access to any one of
     * them builds all the lambdas together.
     */
    public static final ComposableLambdaImpl moreDetailsButtonLambda = new ComposableLambdaImpl(966939097, false, MoreDetailsButton.INSTANCE);

    public static final ComposableLambdaImpl manageButtonLambda = new ComposableLambdaImpl(-1768010929, false, ManageButton.INSTANCE);

    public static final ComposableLambdaImpl emptyCardContentLambda = new ComposableLambdaImpl(-336435530, false, EmptyCardContent.INSTANCE);

    public static final ComposableLambdaImpl emptyCardContentSecondLambda = new ComposableLambdaImpl(-952059681, false, EmptyCardContentSecond.INSTANCE);

    public static final ComposableLambdaImpl emptyCardContentThirdLambda = new ComposableLambdaImpl(619175102, false, EmptyCardContentThird.INSTANCE);

    public static final ComposableLambdaImpl emptyCardContentFourthLambda = new ComposableLambdaImpl(-2104557411, false, EmptyCardContentFourth.INSTANCE);

    public static final ComposableLambdaImpl moreDetailsButtonPreviewLambda = new ComposableLambdaImpl(-1637665749, false, MoreDetailsButtonPreview.INSTANCE);

    public static final ComposableLambdaImpl manageButtonPreviewLambda = new ComposableLambdaImpl(2096640117, false, ManageButtonPreview.INSTANCE);

    public static final ComposableLambdaImpl myInvestmentCardPreviewLambda = new ComposableLambdaImpl(1095421047, false, InvestmentOfferingMyInvestmentCardPreview.INSTANCE);

    static {
        // Created but not kept in a field
        new ComposableLambdaImpl(-1489730638, false, ContentSlot.INSTANCE);
    }
}
