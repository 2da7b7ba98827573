/*
 * Each call creates a new ArticleSearchPagingSource from the repository's SDK, the query and the
 * category ids, so a Pager can rebuild its source.
 */
package de.talrato.c24.helpcenter.data.repository

import de.talrato.c24.helpcenter.data.ArticleSearchPagingSource

class ArticlesSourceFactory(
    private val repository: HelpCenterRepositoryImpl,
    private val query: String,
    private val categoryIds: List<Long>
) : Function0<ArticleSearchPagingSource> {

    override fun invoke() = ArticleSearchPagingSource(
        repository.zendeskSdk,
        query,
        categoryIds
    )
}
