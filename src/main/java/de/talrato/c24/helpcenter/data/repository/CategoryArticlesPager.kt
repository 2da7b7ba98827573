/*
 * Builds a paging flow of article search results, 25 items per page, limited to the category ids
 * stored in the help center DAO.
 */
package de.talrato.c24.helpcenter.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

fun HelpCenterRepositoryImpl.CategoryArticlesPager(query: String): Flow<PagingData<HelpCenterSearchArticle>> {
    // The category ids are read once, when the pager is built; with no stored category the list is
    // empty.
    val category =
        helpCenterStateDao.getCategory()?.helpCenterCategories?.map { it.id }
            ?: emptyList()

    return Pager(
        config = PagingConfig(25),
        pagingSourceFactory = ArticlesSourceFactory(
            this@CategoryArticlesPager,
            query,
            category
        )
    ).flow
}
