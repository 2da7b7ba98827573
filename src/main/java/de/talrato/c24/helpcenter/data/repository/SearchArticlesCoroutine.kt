/*
 * Runs one search for page 1 of the query, limited to the stored category ids, and converts each
 * SDK result to a HelpCenterSearchArticle.
 */
package de.talrato.c24.helpcenter.data.repository

import de.talrato.c24.documentcenter.composables.filters.toHelpCenterSearchArticle

suspend fun HelpCenterRepositoryImpl.SearchArticlesCoroutine(query: String): List<HelpCenterSearchArticle> {
    val category =
        helpCenterStateDao.getCategory()?.helpCenterCategories?.map { it.id }
            ?: emptyList()
    return zendeskSdk.searchArticles(
        1,
        query,
        category
    ).map { it.toHelpCenterSearchArticle() }
}
