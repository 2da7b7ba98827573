package de.talrato.c24.platform.pages.notificationcenter.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.error.ErrorBanner

/**
 * Footer of the notification list after a failed page load: the generic error banner, whose retry
 * runs [onRetry] (as the error branch of PagingErrorContent).
 */
@Composable
internal fun NotificationFooter(
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ErrorBanner(
        title = stringResource(R.string.generic_error_title),
        content = stringResource(R.string.generic_error_subtitle),
        withIcon = false,
        modifier = modifier,
        retryCallback = onRetry,
    )
}
