/*
 * Chooses between the error screen and the article body from the current UI state, and routes the
 * error screen's retry to the view model.
 */
package de.talrato.c24.helpcenter.page.article.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import de.talrato.c24.commonUiCompose.components.error.ErrorScreen
import de.talrato.c24.helpcenter.page.article.viewmodel.ArticleViewModelActions
import de.talrato.c24.helpcenter.page.article.viewmodel.HelpCenterArticleUiState

@Composable
fun ArticleLazyContent(uiState: State<HelpCenterArticleUiState>, viewModel: ArticleViewModelActions) {
    // A non-null errorType takes precedence over any article content; ArticleContent is shown only
    // when errorType is null.
    uiState.value.errorType?.let { error ->
        ErrorScreen(
            error,
            false,
            retryCallback = RetryAction(viewModel),
        )
    } ?: ArticleContent(state = uiState.value, callback = viewModel)
}
