/*
 * Holds two static composable lambdas, each with a fixed key and tracking off: loadingLambda wraps
 * EmptyStateItem and contentLambda wraps SpacerItem.
 */
package de.talrato.c24.helpcenter.page.sections.screen;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class SectionsScreenComposables {
    public static final SectionsScreenComposables INSTANCE = new SectionsScreenComposables();

    public static final ComposableLambdaImpl loadingLambda = new ComposableLambdaImpl(2143838650, false, EmptyStateItem.INSTANCE);

    public static final ComposableLambdaImpl contentLambda = new ComposableLambdaImpl(707094297, false, SpacerItem.INSTANCE);
}
