/*
 * Fills a lazy list with the article page as three items: a full-width card with the article icon,
 * the article web view with a shimmer skeleton over it while loading, and a trailing spacer. Every
 * user action from the web view is forwarded to the view model actions.
 */
package de.talrato.c24.helpcenter.page.article.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.ui.Modifier
import com.valentinilk.shimmer.Shimmer
import de.talrato.c24.commonUiCompose.components.buttons.getRoundedCornersShape
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.helpcenter.page.article.viewmodel.ArticleViewModelActions
import de.talrato.c24.helpcenter.page.article.viewmodel.HelpCenterArticleUiState

/**
 * It is a function object, so it can be passed directly as a LazyListScope content block; it holds
 * one state snapshot, so a new state needs a new instance.
 */
internal class ArticleLazyColumnContent(
    private val state: HelpCenterArticleUiState,
    private val shimmer: Shimmer,
    private val viewModel: ArticleViewModelActions
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = AppTheme.dimensions.horizontalPadding,
                        end = AppTheme.dimensions.horizontalPadding
                    ),
                colors = CardDefaults.cardColors(containerColor = AppTheme.colors.cardBackground),
                shape = getRoundedCornersShape(position = 0, totalItems = 2)
            ) {
                ArticleIconItem(state = state, shimmer = shimmer)
            }
        }
        scope.item {
            Box {
                // A null article yields an empty title; each URL override is handed to the view
                // model and always reported as handled by returning true.
                ArticleWebView(
                    url = state.baseUrl,
                    title = state.article?.label.orEmpty(),
                    onContactBtnClicked = { viewModel.onContactClicked() },
                    onWebviewReload = { viewModel.onReloadClicked() },
                    onUrlOverride = { context, url ->
                        viewModel.openExternalLink(context, url)
                        true
                    },
                    vote = state.vote,
                    openArticle = { articleId -> viewModel.openArticle(articleId) }
                )
                // It is drawn after the web view inside the Box, so the skeleton covers it only
                // while loading, and removing the skeleton leaves the web view in place.
                if (state.isLoading) {
                    LoadingSkeleton(shimmerInstance = shimmer)
                }
            }
        }
        scope.item {
            SpacerItem()
        }
    }
}
