/*
 * Holds two static composable lambdas. Both are built once at class load, each with its own fixed
 * key and tracking turned off, and they wrap CardDivider.INSTANCE and ArticleIconItem.divider.
 */
package de.talrato.c24.helpcenter.page.article.screen;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ArticleScreenComposables {
    public static final ArticleScreenComposables INSTANCE = new ArticleScreenComposables();

    public static final ComposableLambdaImpl contentLambda = new ComposableLambdaImpl(354996849, false, CardDivider.INSTANCE);
    public static final ComposableLambdaImpl previewLambda = new ComposableLambdaImpl(1633966499, false, ArticleIconItem.divider);

}
