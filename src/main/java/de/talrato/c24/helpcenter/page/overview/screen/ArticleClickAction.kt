package de.talrato.c24.helpcenter.page.overview.screen

import de.talrato.c24.helpcenter.page.overview.viewmodel.OverviewViewModelActions

/**
 * Unit class representing an article click action.
 *
 * @param viewModel The view model actions interface representing the actions for the overview view model.
 * @param articleId The ID of the article.
 * @param articleTitle The title of the article.
 */
internal class ArticleClickAction(
    private val viewModel: OverviewViewModelActions,
    private val articleId: Long,
    private val articleTitle: String
) : () -> Unit {
    /**
     * Each instance is bound to one article; every click reports the same captured id and title.
     */
    override fun invoke() {
        viewModel.onArticleSelected(articleId, articleTitle)
    }
}
