/*
 * Holds one static composable lambda wrapping DividerItem.INSTANCE, built with a fixed key and
 * tracking off. A second lambda around ServiceTimeBannerPreview is also built at class load.
 */
package de.talrato.c24.helpcenter.page.overview.screen;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class OverviewStateComposables {
    public static final OverviewStateComposables INSTANCE = new OverviewStateComposables();

    public static final ComposableLambdaImpl contentLambda = new ComposableLambdaImpl(1700507165, false, DividerItem.INSTANCE);

    static {
        new ComposableLambdaImpl(-1393859606, false, ServiceTimeBannerPreview.INSTANCE);
    }
}
