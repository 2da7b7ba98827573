package de.talrato.c24.helpcenter.data.repository

import androidx.paging.PagingData
import de.talrato.c24.base.zendesk.ArticleVote
import de.talrato.c24.helpcenter.data.entities.HelpCenterArticleEntity
import de.talrato.c24.helpcenter.data.entities.HelpCenterSectionEntity
import kotlinx.coroutines.flow.Flow

/**
 * Source form of the help-center repository: the request* members load from the network into the
 * database, the get* and observe* members observe the database.
 */
interface HelpCenterRepository {

    fun observeCategories(): Flow<*>

    suspend fun refreshCategories()

    suspend fun refreshAll()

    fun getSections(categoryId: Long): Flow<List<HelpCenterSectionEntity>>

    suspend fun requestArticles(sectionId: Long)

    suspend fun requestArticle(articleId: Long): HelpCenterArticleEntity?

    fun getArticles(sectionId: Long): Flow<List<HelpCenterArticleEntity>>

    fun voteArticle(articleId: Long, vote: ArticleVote)

    suspend fun requestSections(categoryId: Long)

    fun getArticleVote(articleId: Long): Flow<ArticleVote?>

    fun observeContacts(): Flow<*>

    suspend fun searchArticles(query: String): Flow<PagingData<HelpCenterSearchArticle>>

    suspend fun submitFeedback(search: String): List<HelpCenterSearchArticle>
}
