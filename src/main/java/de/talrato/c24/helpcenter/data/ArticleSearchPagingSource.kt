/*
 * Pages Zendesk help-center article search results into HelpCenterArticleEntity items, keyed by
 * page numbers that start at 1. load fetches one page through searchArticles and maps each result,
 * and getRefreshKey picks the page to reload around the current scroll anchor.
 */
package de.talrato.c24.helpcenter.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import de.talrato.c24.base.zendesk.ZendeskHelpCenter
import de.talrato.c24.documentcenter.composables.filters.toHelpCenterSearchArticle
import de.talrato.c24.helpcenter.data.entities.HelpCenterArticleEntity
import zendesk.support.SearchArticle

class ArticleSearchPagingSource(
    private val zendeskSdk: ZendeskHelpCenter,
    private val query: String,
    private val categoryIds: List<Long>
) : PagingSource<Int, HelpCenterArticleEntity>() {
    /**
     * The key comes from the page closest to the anchor: its prevKey plus one, otherwise its
     * nextKey minus one. For example, prevKey 2 gives page 3. It is null when there is no anchor.
     */
    override fun getRefreshKey(state: PagingState<Int, HelpCenterArticleEntity>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HelpCenterArticleEntity> {
        return try {
            // A null key means the initial load, which starts at page 1.
            val page = params.key ?: 1
            val searchResult = zendeskSdk.searchArticles(page, query, categoryIds)

            // An empty first page is reported as HelpCenterException, not as an empty list.
            if (page == 1 && searchResult.isEmpty()) {
                LoadResult.Error(HelpCenterException())
            } else {
                LoadResult.Page(
                    data = searchResult.map { it.toHelpCenterSearchArticle() },
                    prevKey = if (page == 1) null else page - 1,
                    // Only a full page of 25 results may be followed by another page
                    nextKey = if (searchResult.isEmpty() || searchResult.size < 25) null else page + 1
                )
            }
        } catch (e: Exception) {
            // Any exception from the search or the mapping becomes a load error instead of
            // propagating.
            LoadResult.Error(e)
        }
    }
}
