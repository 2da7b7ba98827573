/*
 * Renders an error card's body in two overloads that share one name and differ only in parameter
 * order. A positional call with onRetry first gets a themed box whose content has a retry button.
 * A call with onRetry last gets centred title and message text only.
 */
package de.talrato.c24.commonUiCompose.components.error

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.components.boxes.ConstraintBox
import de.talrato.c24.commonUiCompose.theme.AppTheme

// Content of the error card
@Composable
internal fun ColumnScope.ErrorCardContent(
    onRetry: () -> Unit,
    title: String,
    message: String,
) {
    // Background colour, border palette colour and small elevation come from the theme; the retry
    // button itself lives in ErrorMessageContent.
    ConstraintBox(
        containerColor = AppTheme.colors.background,
        contentColor = AppTheme.colors.palette.border,
        elevation = AppTheme.dimensions.small,
        content = { ErrorMessageContent(onRetry, title, message) },
    )
}

// Content of the error card without icon: the whole card is the retry target (see ErrorCard), so
// there is no retry button here.
@Composable
internal fun ColumnScope.ErrorCardContent(
    title: String,
    message: String,
    onRetry: () -> Unit,
) {
    // Fills the available space and centres both texts horizontally and vertically, with large
    // horizontal padding.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = AppTheme.dimensions.large),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only the title gets the theme text colour; the message keeps the style's default colour.
        Text(text = title, color = AppTheme.colors.text, style = AppTheme.typography.body)
        Text(text = message, style = AppTheme.typography.body)
    }
}
