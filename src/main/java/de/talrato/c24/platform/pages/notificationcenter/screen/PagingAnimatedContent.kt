/*
 * Renders PagingErrorContent for the append LoadState of the paging items. The loading flag is
 * always true, and retry goes to the paging items' retry. The received AnimatedVisibilityScope is
 * not read. The field named listState holds a LazyItemScope, which is needed to build the item
 * animation.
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
 * Shows the append state of the paging items.
 */
class PagingAnimatedContent(
    private val listState: androidx.compose.foundation.lazy.LazyItemScope,
    private val pagingItems: LazyPagingItems<*>
) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(
        scope: AnimatedVisibilityScope,
    ) {
        PagingErrorContent(
            pagingItems = pagingItems.loadState.append,
            showLoading = true,
            onRetry = pagingItems::retry,
            modifier = with(listState) {
                // animateItem exists only inside LazyItemScope, hence the with block; the bottom
                // padding is applied before the animation modifier.
                Modifier.padding(bottom = AppTheme.dimensions.bottomPadding).animateItem()
            },
        )
    }

}
