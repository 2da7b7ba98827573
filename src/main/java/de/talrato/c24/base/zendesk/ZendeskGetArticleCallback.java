package de.talrato.c24.base.zendesk;

import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils;
import de.talrato.c24.base.exceptions.network.NetworkException;
import de.talrato.c24.base.exceptions.network.NetworkFailureException;

import zendesk.support.Article;

/**
 * Resumes the waiting coroutine with the requested article, or with a failure once the request
 * errors. The single-article form of {@link ArticlesCallback}.
 */
public final class ZendeskGetArticleCallback extends ZendeskCallback<Article> {
    public final kotlinx.coroutines.CancellableContinuation<? super Article> continuation;
    public final ZendeskHelpCenter logger;
    public final long articleId;

    public ZendeskGetArticleCallback(kotlinx.coroutines.CancellableContinuation<? super Article> continuation, ZendeskHelpCenter zendeskHelpCenter, long articleId) {
        this.continuation = continuation;
        this.logger = zendeskHelpCenter;
        this.articleId = articleId;
    }

    @Override
    public final void onError(ErrorResponse errorResponse) {
        // A null response or a null reason is appended as the text "null".
        String reason = errorResponse != null ? errorResponse.getReason() : null;
        AccountScreenUtils.logInfo(this.logger, "[ZendeskSdk] getArticle for articleId = " + this.articleId + ", onError " + reason);
        // A network error becomes NetworkException and no status code is tracked; every other
        // error, null included, becomes NetworkFailureException.
        if (errorResponse != null && errorResponse.isNetworkError()) {
            this.continuation.resumeWith(kotlin.ResultKt.createFailure(new NetworkException()));
            return;
        }
        // The status is null when there is no response object.
        Integer status = errorResponse != null ? Integer.valueOf(errorResponse.getStatus()) : null;
        this.logger.getCrashReporter().setCustomKey("zendesk/getArticle/", status);
        this.continuation.resumeWith(kotlin.ResultKt.createFailure(new NetworkFailureException()));
    }

    @Override
    public final void onSuccess(Article article) {
        this.continuation.resumeWith(article);
    }
}
