/*
 * Declares the article screen's user callbacks: back, retry, opening an ArticleVote, chat, opening
 * a URL through a Context, and services.
 */
package de.talrato.c24.helpcenter.page.article.viewmodel;

import android.content.Context;

import de.talrato.c24.base.zendesk.ArticleVote;

import kotlin.Metadata;

@Metadata
public interface ArticleViewModelActions {
    void onBackPressed();

    void onRetryClicked();

    void openArticle(ArticleVote articleVote);

    void openChat();

    void openLink(Context context, String url);

    void openServices();
}
