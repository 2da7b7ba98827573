package de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.error.ErrorBanner

/**
 * The footer of a paged list for one load state ([pagingItems]): a progress indicator while it
 * loads (when [showLoading]), an error banner whose retry runs [onRetry] when it failed, and
 * nothing once it is done.
 */
@Composable
fun PagingErrorContent(
    pagingItems: LoadState,
    showLoading: Boolean,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    when (pagingItems) {
        is LoadState.Loading -> if (showLoading) {
            Box(modifier = modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }

        is LoadState.Error -> ErrorBanner(
            title = stringResource(R.string.generic_error_title),
            content = stringResource(R.string.generic_error_subtitle),
            withIcon = false,
            modifier = modifier,
            retryCallback = onRetry,
        )

        is LoadState.NotLoading -> Unit
    }
}
