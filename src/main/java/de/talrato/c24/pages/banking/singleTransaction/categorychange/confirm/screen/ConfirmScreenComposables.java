/*
 * Singleton holding composable lambdas that are built once at class load. ContentLambda wraps
 * ConfirmListItem and PreviewLambda wraps SimilarTransactionsInfo, each under a fixed key and with
 * tracking set to false.
 */
package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.screen;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ConfirmScreenComposables {

    public static final ConfirmScreenComposables Instance = new ConfirmScreenComposables();

    public static final ComposableLambdaImpl ContentLambda = new ComposableLambdaImpl(1575588092, false, ConfirmListItem.INSTANCE);

    public static final ComposableLambdaImpl PreviewLambda = new ComposableLambdaImpl(137973371, false, SimilarTransactionsInfo.INSTANCE);

    // Further composable lambdas that are created but not kept
    static {
        new ComposableLambdaImpl(484616668, false, ConfirmScreenPreviewContent.INSTANCE);
        new ComposableLambdaImpl(-1384705690, false, ConfirmScreenPreviewWrapper.INSTANCE);
    }
}
