/*
 * Stores a LoadState, a loading flag, a retry callback and a modifier, then renders
 * PagingErrorContent with exactly those values each time the composable lambda is invoked.
 */
package de.talrato.c24.platform.pages.notificationcenter.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.PagingErrorContent

class NotificationListContent(
    private val pagingItems: LoadState,
    private val showLoading: Boolean,
    private val onRetry: () -> Unit,
    private val modifier: Modifier
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        PagingErrorContent(
            pagingItems = pagingItems,
            showLoading = showLoading,
            onRetry = onRetry,
            modifier = modifier,
        )
    }

}
