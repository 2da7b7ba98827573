/*
 * Fetches the articles labelled promoted from the Zendesk SDK and converts them from SearchArticle
 * with toHelpCenterSearchArticle. It saves them through helpCenterArticlesDao and records their
 * ids with insertCategories. Unlike the section fetch, no section id is involved.
 */
package de.talrato.c24.helpcenter.data.repository

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.exceptions.network.NetworkFailureException
import de.talrato.c24.base.zendesk.PromotedArticlesCallback
import de.talrato.c24.documentcenter.composables.filters.toHelpCenterSearchArticle
import de.talrato.c24.helpcenter.data.entities.HelpCenterArticleDataEntity
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resumeWithException
import zendesk.support.ListArticleQuery
import zendesk.support.SearchArticle
import zendesk.support.Support

class FetchPromotedArticlesAction(
    private val repository: HelpCenterRepositoryImpl
) {

    suspend operator fun invoke() {
        val zendeskSdk = repository.zendeskSdk

        val functionSdk = "[ZendeskSdk] getPromotedArticles"

        // PromotedArticlesCallback receives the continuation. A missing provider resumes with
        // NetworkFailureException, and a null list falls back to an empty list so the DAO calls
        // still run.
        val promotedArticles: List<HelpCenterArticleDataEntity> = suspendCancellableCoroutine<List<SearchArticle>?> { continuation ->
            Support.INSTANCE.provider()?.helpCenterProvider()?.listArticles(
                ListArticleQuery().apply { this.labelNames = "promoted" },
                PromotedArticlesCallback(continuation, zendeskSdk)
            ) ?: run {
                logInfo(zendeskSdk, "$functionSdk provider is null")
                continuation.resumeWithException(NetworkFailureException())
            }
        }?.map { it.toHelpCenterSearchArticle() } ?: emptyList()

        repository.helpCenterArticlesDao.insertAll(promotedArticles)

        val articleIds: List<Long> =
            promotedArticles.map { promotedArticle -> promotedArticle.articleId }

        // Ids are taken in list order after insertAll; promoted articles 12 and 40 give
        // insertCategories([12, 40]).
        repository.helpCenterArticlesDao.insertCategories(ArrayList(articleIds))
    }
}
