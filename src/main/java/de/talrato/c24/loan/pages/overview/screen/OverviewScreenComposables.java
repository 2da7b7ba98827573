/*
 * Holds a singleton and three ComposableLambdaImpl wrappers for the overview screen. Each is built
 * once at class load with a fixed key, tracked set to false, and a content singleton.
 */
package de.talrato.c24.loan.pages.overview.screen;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class OverviewScreenComposables {
    public static final OverviewScreenComposables INSTANCE = new OverviewScreenComposables();
    /**
     * Field names do not match the wrapped classes: top bar wraps ItemContentLambda, content wraps
     * EmptyListItemLambda and fab wraps NoOpComposableLambda.
     */
    public static final ComposableLambdaImpl overviewTopBarLambda = new ComposableLambdaImpl(1580007252, false, ItemContentLambda.INSTANCE);
    public static final ComposableLambdaImpl overviewContentLambda = new ComposableLambdaImpl(731043562, false, EmptyListItemLambda.INSTANCE);
    public static final ComposableLambdaImpl overviewFabLambda = new ComposableLambdaImpl(-45411031, false, NoOpComposableLambda.INSTANCE);
}
