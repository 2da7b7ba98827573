/*
 * Holds a singleton and one stored ComposableLambdaImpl that wraps InfoIconContent. It is built at
 * class load with a fixed key and tracked set to false.
 */
package de.talrato.c24.loan.pages.overview.composeables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class OverviewComposables {
    public static final OverviewComposables INSTANCE = new OverviewComposables();
    public static final ComposableLambdaImpl overviewHeaderLambda = new ComposableLambdaImpl(1305768753, false, InfoIconContent.INSTANCE);

    static {
        // Instance is created but not stored.
        new ComposableLambdaImpl(-917313536, false, InfoIconExtraContent.INSTANCE);
    }
}
