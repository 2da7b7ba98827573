/*
 * Loads one help-center article by id from the Zendesk Support SDK, turning its callback API into
 * a suspend call with suspendCancellableCoroutine and converting the Article with
 * toHelpCenterArticle.
 */
package de.talrato.c24.helpcenter.data.repository

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.exceptions.network.NetworkFailureException
import de.talrato.c24.base.zendesk.ZendeskGetArticleCallback
import de.talrato.c24.documentcenter.composables.filters.toHelpCenterArticle
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resumeWithException
import zendesk.support.Article
import zendesk.support.Support

class FetchArticleAction(
    private val repository: HelpCenterRepositoryImpl,
    private val articleId: Long
) {

    suspend operator fun invoke() =
        suspendCancellableCoroutine<Article> { continuation ->
            val zendeskSdk = repository.zendeskSdk

            val functionTag = "[ZendeskSdk] getArticle"

            // The continuation goes to ZendeskGetArticleCallback with the id, so resuming happens
            // there. If the provider or its helpCenterProvider is null, the elvis branch logs and
            // fails with NetworkFailureException instead.
            Support.INSTANCE.provider()?.helpCenterProvider()?.getArticle(
                articleId,
                ZendeskGetArticleCallback(continuation, zendeskSdk, articleId)
            ) ?: run {
                logInfo(zendeskSdk, "$functionTag provider is null")
                continuation.resumeWithException(NetworkFailureException())
            }
        }.toHelpCenterArticle()
}
