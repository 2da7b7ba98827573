/*
 * Renders PagingErrorContent for the refresh LoadState, and retry calls the paging items' retry.
 * The loading flag is true only when items already exist; for example, an itemCount of 0 passes
 * false and 3 passes true.
 */
package de.talrato.c24.platform.pages.notificationcenter.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.PagingErrorContent

/**
 * Shows the refresh state of the paging items.
 */
class PagingLoadIndicator(
    private val pagingItems: LazyPagingItems<*>
) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(
        scope: AnimatedVisibilityScope,
    ) {
        PagingErrorContent(
            pagingItems = pagingItems.loadState.refresh,
            showLoading = pagingItems.itemCount > 0,
            onRetry = pagingItems::retry,
            modifier = Modifier.padding(bottom = AppTheme.dimensions.bottomPadding),
        )
    }

}
