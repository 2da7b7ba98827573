package de.talrato.c24.helpcenter.page.overview.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import de.talrato.c24.commonUiCompose.components.ActionIcon
import de.talrato.c24.commonUiCompose.components.IconSet
import de.talrato.c24.commonUiCompose.components.actionrow.ActionRow
import de.talrato.c24.commonUiCompose.components.actionrow.ActionRowColors.ActionRowDefaults
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.helpcenter.page.overview.viewmodel.OverviewViewModelActions

/**
 * Composable function representing the content of an article card.
 *
 * @param title The icon font shown at the start of the row.
 * @param articleName The name of the article.
 * @param viewModel The view model actions interface representing the actions for the overview view model.
 * @param articleId The ID of the article.
 */
@Composable
private fun ColumnScope.ArticleCardContent(
    title: String,
    articleName: String,
    viewModel: OverviewViewModelActions,
    articleId: Long
) {
    // articleName is both the row text and the title passed on click; title is used only as the
    // start icon font.
    ActionRow(
        title = articleName,
        icon = ActionIcon(IconSet.FA, fa = title),
        titleStyle = AppTheme.getDimensions().rowText,
        colors = ActionRowDefaults.defaultColors().copy(
            iconStartTint = AppTheme.getColors().iconTint
        ),
        onClick = ArticleClickAction(viewModel, articleId, articleName)
    )
}
