/*
 * Holds two shared ComposableLambdaImpl instances for the draft detail screen, one wrapping the
 * content lambda singleton and one wrapping the preview lambda singleton, so composition reuses
 * the same lambda objects.
 */
package de.talrato.c24.insights.pages.contracts.draftdetail.screen;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

// Shared composable lambdas of the draft detail screen
public final class DraftDetailScreenComposables {
   public static final DraftDetailScreenComposables INSTANCE = new DraftDetailScreenComposables();
   public static final ComposableLambdaImpl lambda1 = new ComposableLambdaImpl(1284482887, false, DraftDetailContentLambda.INSTANCE);
   public static final ComposableLambdaImpl lambda2 = new ComposableLambdaImpl(-1985483869, false, DraftDetailPreviewLambda.INSTANCE);
}
