/*
 * Fills a lazy list slot when a search finds nothing. It first shows an empty-result tile with
 * small side padding and medium bottom padding, then composes the service time sheet for the given
 * item. The query becomes the sheet's title, showDetails becomes its isFirst flag, and the page
 * actions serve as the sheet's callback.
 */
package de.talrato.c24.helpcenter.page.common.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.buttons.emptyTile
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.helpcenter.data.database.HelpCenterServiceTimeItem
import de.talrato.c24.helpcenter.page.common.CommonPageActions
import de.talrato.c24.helpcenter.page.overview.screen.ServiceTimeSheet

class ServiceTimeEmptyContent(
    val viewModel: CommonPageActions,
    val serviceTimeItem: HelpCenterServiceTimeItem,
    val query: String,
    val showDetails: Boolean,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override operator fun invoke(scope: LazyItemScope) {
        emptyTile(
            text = stringResource(
                id = R.string.help_center_search_empty_tile,
            ),
            modifier = Modifier.padding(
                start = AppTheme.dimensions.spacingSmall,
                end = AppTheme.dimensions.spacingSmall,
                bottom = AppTheme.dimensions.spacingMedium,
            ),
        )

        // The sheet is composed with isVisible set to false and with EmptyAction as its dismiss
        // handler, so dismissing it triggers nothing in this class.
        ServiceTimeSheet(
            callback = viewModel,
            isVisible = false,
            item = serviceTimeItem,
            title = query,
            isFirst = showDetails,
            onSheetDismissed = EmptyAction,
        )
    }
}
