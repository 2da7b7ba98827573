/*
 * Holds two static composable lambdas, each wrapping a singleton content block under a fixed
 * numeric key, so every reference to a field shares one lambda object rather than building a new
 * one.
 */
package de.talrato.c24.startpage.pages.quickActionSelection.screen;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class QuickActionSelectionComposables {
    public static final QuickActionSelectionComposables INSTANCE = new QuickActionSelectionComposables();
    public static final ComposableLambdaImpl quickActionSelectionScreenLambda = new ComposableLambdaImpl(-658706297, false, ResetButtonContent.INSTANCE);
    public static final ComposableLambdaImpl quickActionSelectionPreviewLambda = new ComposableLambdaImpl(333134294, false, SpacerItem.INSTANCE);
}
