package de.talrato.c24.commonUiCompose.components.error

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import de.talrato.c24.commonUiCompose.components.boxes.ConstraintBox
import de.talrato.c24.commonUiCompose.theme.AppTheme

// Content of the error card
@Composable
internal fun ColumnScope.ErrorCardContent(
    onRetry: () -> Unit,
    title: String,
    message: String,
) {
    // Bordered, elevated box around the message row; retries come only from the row's button,
    // which calls onRetry directly.
    ConstraintBox(
        backgroundColor = AppTheme.colors.background,
        borderColor = AppTheme.colors.palette.border,
        elevation = AppTheme.dimensions.small,
        content = { ErrorMessageContent(onRetry, title, message) },
    )
}
