/*
 * Holds four static composable lambdas, each built once at class load with its own fixed key and
 * tracking off. The fields loading, error, list and empty wrap the LazyItemSpacer,
 * CommonQuestionsTitleItem, CurrentInfoTitleItem and SpacerItem instances in that order.
 */
package de.talrato.c24.helpcenter.page.overview.screen;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class OverviewScreenComposables {
    public static final OverviewScreenComposables INSTANCE = new OverviewScreenComposables();

    public static final ComposableLambdaImpl loadingLambda = new ComposableLambdaImpl(-756644858, false, LazyItemSpacer.INSTANCE);

    public static final ComposableLambdaImpl errorLambda = new ComposableLambdaImpl(-2035303068, false, CommonQuestionsTitleItem.INSTANCE);

    public static final ComposableLambdaImpl listLambda = new ComposableLambdaImpl(360930335, false, CurrentInfoTitleItem.INSTANCE);

    public static final ComposableLambdaImpl emptyLambda = new ComposableLambdaImpl(-814482790, false, SpacerItem.INSTANCE);
}
