package de.talrato.c24.platform.pages.notificationcenter.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.error.ErrorBanner
import de.talrato.c24.platform.pages.notificationcenter.viewmodel.NotificationListView

/**
 * The notification center's error banner, with the generic error texts its paging error shows;
 * retry goes to [viewModel]'s onRetry and does nothing without a view model (as in the previews).
 */
@Composable
internal fun ErrorContent(
    withIcon: Boolean,
    viewModel: NotificationListView?,
    modifier: Modifier = Modifier,
) = ErrorBanner(
    title = stringResource(R.string.generic_error_title),
    content = stringResource(R.string.generic_error_subtitle),
    withIcon = withIcon,
    modifier = modifier,
    retryCallback = { viewModel?.onRetry() },
)
