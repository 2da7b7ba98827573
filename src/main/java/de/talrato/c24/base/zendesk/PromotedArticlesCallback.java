/*
 * Connects the Zendesk promoted-articles request to a coroutine: the SDK calls onSuccess or
 * onError, and either one resumes the held continuation with a list of search articles or with an
 * exception. The ZendeskHelpCenter supplies the logging target and the crash reporter; unlike the
 * section and category callbacks, no id is carried or logged. A CancellableContinuation can be
 * resumed only once, so each instance handles a single request.
 */
package de.talrato.c24.base.zendesk;

import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils;
import de.talrato.c24.base.exceptions.network.NetworkException;
import de.talrato.c24.base.exceptions.network.NetworkFailureException;

import java.util.List;

import zendesk.support.SearchArticle;

public final class PromotedArticlesCallback extends ZendeskCallback {
    public final kotlinx.coroutines.CancellableContinuation continuation;
    public final ZendeskHelpCenter logger;

    public PromotedArticlesCallback(kotlinx.coroutines.CancellableContinuation<? super List<? extends SearchArticle>> kVar, ZendeskHelpCenter zendeskHelpCenter) {
        this.continuation = kVar;
        this.logger = zendeskHelpCenter;
    }

    @Override
    public final void onError(ErrorResponse errorResponse) {
        String reason;
        StringBuilder sb2 = new StringBuilder("[ZendeskSdk] getPromotedArticles onError ");
        // Reason stays null for a null response or a missing reason, so the log line ends in
        // "null".
        if (errorResponse == null || (reason = errorResponse.getReason()) == null) {
            reason = null;
        }
        sb2.append(reason);
        AccountScreenUtils.logInfo(this.logger, sb2.toString());
        kotlinx.coroutines.CancellableContinuation kVar = this.continuation;
        // When isNetworkError() is true, the error becomes NetworkException and tracking is skipped; every
        // other error, null included, becomes NetworkFailureException.
        if (errorResponse != null && errorResponse.isNetworkError()) {
            kVar.resumeWith(kotlin.ResultKt.createFailure(new NetworkException()));
            return;
        }
        // A null response still records the key, with a null status value.
        Integer status = errorResponse != null ? Integer.valueOf(errorResponse.getStatus()) : null;
        this.logger.getCrashReporter().setCustomKey("zendesk/getPromotedArticles/", status);
        kVar.resumeWith(kotlin.ResultKt.createFailure(new NetworkFailureException()));
    }

    @Override
    public final void onSuccess(Object obj) {
        // Resuming with the raw list completes the request successfully; a non-List result throws
        // ClassCastException here.
        this.continuation.resumeWith((List) obj);
    }
}
