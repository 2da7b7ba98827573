/*
 * Serves help center sections, articles, categories, search results and article votes to callers.
 * Reads come from Room DAO flows or preferences. Network refreshes run on the default dispatcher
 * and hand this repository to helper actions or extension coroutines, which share its DAOs, SDK
 * and preference store. Votes are launched in the application scope, so the caller does not wait
 * for them.
 */
package de.talrato.c24.helpcenter.data.repository

import androidx.paging.PagingData
import de.talrato.c24.base.navigation.NavigationUtils
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.base.zendesk.ArticleVote
import de.talrato.c24.base.zendesk.ZendeskHelpCenter
import de.talrato.c24.helpcenter.data.database.HelpCenterCategoryDao
import de.talrato.c24.helpcenter.data.database.HelpCenterDao
import de.talrato.c24.helpcenter.data.database.SectionDao
import de.talrato.c24.helpcenter.data.entities.HelpCenterArticleEntity
import de.talrato.c24.helpcenter.data.entities.HelpCenterSectionEntity
import de.talrato.c24.helpcenter.data.service.HelpCenterService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class HelpCenterRepositoryImpl(
    val schedulerProvider: CoroutineDispatchers,
    val helpCenterService: HelpCenterService,
    val tokenReceiver: TokenProvider,
    val helpCenterStateDao: HelpCenterDao,
    val helpCenterSectionsDao: SectionDao,
    val helpCenterArticlesDao: HelpCenterCategoryDao,
    val zendeskSdk: ZendeskHelpCenter,
    val prefsUtil: PreferenceStore,
) : HelpCenterRepository {

    /**
     * Fetches the sections of the category and replaces the stored ones; see SectionSyncCoroutine.
     */
    override suspend fun requestSections(categoryId: Long) = withContext(schedulerProvider.defaultDispatcher) {
        SectionSyncCoroutine(categoryId)
    }

    /**
     * The DAO result is cast to the entity list type; a different element type only fails when the
     * list is used.
     */
    override fun getSections(categoryId: Long): Flow<List<HelpCenterSectionEntity>> =
        helpCenterSectionsDao.getSectionsByCategory(categoryId) as Flow<List<HelpCenterSectionEntity>>

    override fun observeCategories(): Flow<*> = helpCenterStateDao.observeAllContent()

    override suspend fun refreshCategories(): Unit = withContext(schedulerProvider.defaultDispatcher) {
        FetchHelpCenterDataAction(this@HelpCenterRepositoryImpl)()
    }

    /**
     * Runs in the application scope, so the vote is stored and sent even if the calling screen is
     * gone; errors from the SDK are swallowed there.
     */
    override fun voteArticle(articleId: Long, vote: ArticleVote) {
        NavigationUtils.launchInApplicationScope {
            ArticleVoteCoroutine(vote, articleId)
        }
    }

    /**
     * The pager is created on the default dispatcher because building it reads the stored category
     * synchronously.
     */
    override suspend fun searchArticles(query: String): Flow<PagingData<HelpCenterSearchArticle>> = withContext(schedulerProvider.defaultDispatcher) {
        CategoryArticlesPager(query)
    }

    /**
     * Returns only the first page of results for the query, as a plain list rather than a paging
     * flow.
     */
    override suspend fun submitFeedback(query: String): List<HelpCenterSearchArticle> = withContext(schedulerProvider.defaultDispatcher) {
        SearchArticlesCoroutine(query)
    }

    override fun getArticleVote(articleId: Long): Flow<ArticleVote?> {
        val key = "ZENDESK_ARTICLE_VOTE_$articleId"
        // The key is checked only once. If no vote exists yet, the flow emits null until a vote is
        // stored.
        return if (prefsUtil.contains(key)) {
            // Once the key exists its default is never used: true maps to UpVote, false to
            // DownVote.
            prefsUtil.getBooleanFlow("ZENDESK_ARTICLE_VOTE_$articleId", true).map { if (it) ArticleVote.UpVote else ArticleVote.DownVote }
        } else {
            // The two flows read the same key with opposite defaults. While the key is absent they
            // emit true and false, which differ, so the result is null. After a false is stored,
            // both emit false, giving DownVote.
            combine(prefsUtil.getBooleanFlow(key, true), prefsUtil.getBooleanFlow(key, false)) { a, b -> if (a != b) null else if (a) ArticleVote.UpVote else ArticleVote.DownVote }
        }
    }

    /**
     * The id given is a section id, passed to observeCategoryById; the result is cast like
     * getSections.
     */
    override fun getArticles(sectionId: Long): Flow<List<HelpCenterArticleEntity>> = helpCenterArticlesDao.observeCategoryById(sectionId) as Flow<List<HelpCenterArticleEntity>>

    override fun observeContacts(): Flow<*> = helpCenterArticlesDao.observeCategories()

    /**
     * Each request builds an action with this repository and invokes it at once on the default
     * dispatcher.
     */
    override suspend fun requestArticle(articleId: Long) = withContext(schedulerProvider.defaultDispatcher) {
        FetchArticleAction(this@HelpCenterRepositoryImpl, articleId)()
    }

    override suspend fun requestArticles(sectionId: Long): Unit = withContext(schedulerProvider.defaultDispatcher) {
        FetchArticlesAction(this@HelpCenterRepositoryImpl, sectionId)()
    }

    /**
     * Refreshes the promoted articles only, despite the name.
     */
    override suspend fun refreshAll(): Unit = withContext(schedulerProvider.defaultDispatcher) {
        FetchPromotedArticlesAction(this@HelpCenterRepositoryImpl)()
    }
}
