/*
 * Draws one search result group: a title block with an optional more link, followed by either an
 * error state with retry or the caller's content inside a padded tile. A non-null error replaces
 * the content entirely, so content is not composed while an error is shown.
 */
package de.talrato.c24.globalsearch.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.base.exceptions.network.NetworkException
import de.talrato.c24.base.navigation.BasicTile
import de.talrato.c24.commonUiCompose.components.TitleBlock
import de.talrato.c24.commonUiCompose.components.error.ErrorScreen
import de.talrato.c24.commonUiCompose.components.error.ErrorStateCompact
import de.talrato.c24.commonUiCompose.components.error.ErrorStateDefault
import de.talrato.c24.commonUiCompose.theme.AppTheme

@Composable
fun renderSection(
    title: String,
    showMoreButton: Boolean,
    onMoreClicked: () -> Unit,
    error: Exception?,
    onRetryClicked: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The caller's modifier comes first, and the theme's section spacing is appended as bottom
    // padding so that stacked sections stay apart.
    Column(modifier.padding(bottom = AppTheme.shapes.sectionSpacing)) {
        TitleBlock(
            title = title,
            linkButtonText = if (showMoreButton) {
                stringResource(R.string.global_search_group_more_button)
            } else {
                // A null link text hides the more link; onMoreClicked is still passed either way.
                null
            },
            linkButtonOnClick = onMoreClicked,
        )
        if (error != null) {
            ErrorScreen(
                errorType = if (error is NetworkException) ErrorStateDefault else ErrorStateCompact,
                withIcon = false,
                retryCallback = onRetryClicked,
            )
        } else {
            BasicTile(
                contentModifier = Modifier.padding(start = 16.dp, end = 16.dp),
            ) {
                // Adds 8 dp vertically inside the tile, on top of the 16 dp horizontal content
                // padding set on BasicTile.
                Column(Modifier.padding(top = 8.dp, bottom = 8.dp)) {
                    content()
                }
            }
        }
    }
}
