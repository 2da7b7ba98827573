package de.talrato.c24.base.zendesk

import android.app.Application
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.crashreporting.logWithDefaults
import de.talrato.c24.base.exceptions.network.NetworkFailureException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import zendesk.support.ListArticleQuery
import zendesk.support.SearchArticle
import zendesk.support.Support

/**
 * The help center's access to the Zendesk support SDK: article search and article votes, as
 * suspending calls. A failed request throws NetworkFailureException.
 */
class ZendeskHelpCenter(
    private val application: Application,
    val crashReporter: CrashReporter,
) {
    /**
     * Articles matching [query]. Zendesk lists them by labels, so the query is passed as the label
     * filter; [page] and [categoryIds] narrow nothing the SDK offers here.
     */
    suspend fun searchArticles(page: Int, query: String, categoryIds: List<Long>): List<SearchArticle> =
        suspendCancellableCoroutine { continuation ->
            val articleQuery = ListArticleQuery().apply { labelNames = query }
            Support.INSTANCE.provider().helpCenterProvider().listArticles(
                articleQuery,
                object : ZendeskCallback<List<SearchArticle>>() {
                    override fun onSuccess(result: List<SearchArticle>) {
                        continuation.resume(result)
                    }

                    override fun onError(error: ErrorResponse) {
                        logDebug("[ZendeskSdk] searchArticles page $page failed: ${error.reason}")
                        continuation.resumeWithException(NetworkFailureException(error.reason))
                    }
                },
            )
        }

    /**
     * Sends the user's [vote] on the article with [articleId].
     */
    suspend fun voteArticle(articleId: Long, vote: ArticleVote): Unit =
        suspendCancellableCoroutine { continuation ->
            val callback = object : ZendeskCallback<zendesk.support.ArticleVote>() {
                override fun onSuccess(result: zendesk.support.ArticleVote) {
                    continuation.resume(Unit)
                }

                override fun onError(error: ErrorResponse) {
                    logDebug("[ZendeskSdk] vote on article $articleId failed: ${error.reason}")
                    continuation.resumeWithException(NetworkFailureException(error.reason))
                }
            }
            val provider = Support.INSTANCE.provider().helpCenterProvider()
            when (vote) {
                ArticleVote.UpVote -> provider.upvoteArticle(articleId, callback)
                ArticleVote.DownVote -> provider.downvoteArticle(articleId, callback)
            }
        }

    fun logDebug(message: String) = crashReporter.logWithDefaults(message, CrashReportLevel.DEBUG)
}
