/*
 * Holds a singleton and three ComposableLambdaImpl wrappers for detail content. Each wrapper is
 * built once at class load with a fixed key, tracked set to false, and a content singleton.
 */
package de.talrato.c24.loan.pages.detail.screen;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class DetailScreenComposables {
    public static final DetailScreenComposables INSTANCE = new DetailScreenComposables();
    /**
     * The field names differ from the wrapped classes: header wraps ContractDetailsTitleContent,
     * body wraps PaymentDetailsTitleContent and footer wraps CurrentBalanceTitleContent.
     */
    public static final ComposableLambdaImpl detailHeaderLambda = new ComposableLambdaImpl(414561313, false, ContractDetailsTitleContent.INSTANCE);
    public static final ComposableLambdaImpl detailBodyLambda = new ComposableLambdaImpl(1134245865, false, PaymentDetailsTitleContent.INSTANCE);
    public static final ComposableLambdaImpl detailFooterLambda = new ComposableLambdaImpl(1516919335, false, CurrentBalanceTitleContent.INSTANCE);

    static {
        // Instance is created but not stored.
        new ComposableLambdaImpl(-833515386, false, DetailSectionContent.INSTANCE);
    }
}
