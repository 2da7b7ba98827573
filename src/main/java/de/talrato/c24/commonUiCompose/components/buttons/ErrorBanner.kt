package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.components.error.ErrorCard
import de.talrato.c24.commonUiCompose.components.error.ErrorStateCompact
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * Compact error card of a list that failed to load (the texts of [ErrorStateCompact]); a click
 * anywhere on it runs [onClick], the retry.
 */
@Composable
fun ErrorBanner(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ErrorCard(
        errorType = ErrorStateCompact,
        onRetry = onClick,
        modifier = modifier.padding(horizontal = AppTheme.shapes.small),
    )
}
