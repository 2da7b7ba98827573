/*
 * Lays out an error's title and message in a column beside a refresh icon button that calls
 * onRetry, splitting the row width between them by weight. The boxed ErrorCardContent overload
 * uses it as its content.
 */
package de.talrato.c24.commonUiCompose.components.error

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import de.talrato.c24.commonUiCompose.theme.AppTheme

@Composable
internal fun ErrorMessageContent(
    onRetry: () -> Unit,
    title: String,
    message: String,
) {
    Row(
        modifier = Modifier.padding(
            vertical = AppTheme.dimensions.default,
            horizontal = AppTheme.dimensions.large,
        ),
    ) {
        // Weights 0.9 and 0.1 split the row's width after padding: a 320dp width gives 288dp to
        // the text and at most 32dp to the button.
        Column(
            modifier = Modifier
                .weight(.9F)
                .align(Alignment.CenterVertically),
        ) {
            // fillMaxWidth lets the Start alignment apply across the whole column. The copy
            // changes alignment only here and leaves the shared body style untouched.
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.text,
                style = AppTheme.typography.body.copy(textAlign = TextAlign.Start),
            )
            Text(
                text = message,
                modifier = Modifier.fillMaxWidth(),
                style = AppTheme.typography.body.copy(textAlign = TextAlign.Start),
            )
        }

        // fill = false lets the button be narrower than its tenth of the row; the text column does
        // not take the leftover space.
        IconButton(
            onClick = onRetry,
            modifier = Modifier
                .weight(.1F, fill = false)
                .align(Alignment.CenterVertically),
            content = {
                Icon(
                    imageVector = Icons.Filled.Refresh,
                    contentDescription = null,
                )
            },
        )
    }
}
