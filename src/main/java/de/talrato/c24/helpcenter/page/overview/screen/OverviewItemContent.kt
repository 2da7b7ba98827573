package de.talrato.c24.helpcenter.page.overview.screen

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import de.talrato.c24.helpcenter.page.overview.viewmodel.OverviewViewModelActions

/**
 * Function to display the content of an overview item.
 *
 * @param headline The headline of the overview item.
 * @param shape The shape of the overview item.
 * @param viewModel The view model actions interface representing the actions for the overview view model.
 * @param articleId The ID of the article.
 * @param subtitle The subtitle of the overview item.
 */
@Composable
private fun OverviewItemContent(
    headline: String,
    shape: RoundedCornerShape,
    viewModel: OverviewViewModelActions,
    articleId: Long,
    subtitle: String
) {
    // Passes every argument unchanged and in the same order to articleTitle; this wrapper adds no
    // logic of its own.
    articleTitle(headline, shape, viewModel, articleId, subtitle)
}
