/*
 * Fetches one help-center section's articles from the Zendesk SDK and stores them through
 * helpCenterArticlesDao. It then links the section to the stored article ids. The callback-based
 * getArticles is awaited with suspendCancellableCoroutine, and a null provider fails with
 * NetworkFailureException.
 */
package de.talrato.c24.helpcenter.data.repository

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.exceptions.network.NetworkFailureException
import de.talrato.c24.base.zendesk.ArticlesCallback
import de.talrato.c24.documentcenter.composables.filters.toHelpCenterArticle
import de.talrato.c24.helpcenter.data.entities.HelpCenterArticleDataEntity
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resumeWithException
import zendesk.support.Article
import zendesk.support.Support

class FetchArticlesAction(
    private val repository: HelpCenterRepositoryImpl,
    private val sectionId: Long
) {

    suspend operator fun invoke() {
        val zendeskSdk = repository.zendeskSdk

        val functionSdk = "[ZendeskSdk] getArticles"

        // A null result list becomes an empty list, so insertAll and updateCategories still run,
        // just with nothing in them.
        val articles: List<HelpCenterArticleDataEntity> = suspendCancellableCoroutine<List<Article>?> { continuation ->
            Support.INSTANCE.provider()?.helpCenterProvider()?.getArticles(
                sectionId,
                ArticlesCallback(continuation, zendeskSdk, sectionId)
            ) ?: run {
                logInfo(zendeskSdk, "$functionSdk provider is null")
                continuation.resumeWithException(NetworkFailureException())
            }
        }?.map { it.toHelpCenterArticle() }
            ?: emptyList()

        repository.helpCenterArticlesDao.insertAll(articles)

        val articleIds: List<Long> =
            articles.map { article -> article.articleId }

        // Ids keep the order of the fetched list; for articles 5, 7 and 9 this calls
        // updateCategories(sectionId, [5, 7, 9]).
        repository.helpCenterArticlesDao.updateCategories(sectionId, ArrayList(articleIds))
    }
}
