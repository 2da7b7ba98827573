/*
 * Makes a text slot limited to one line that ends overflowing text with an ellipsis instead of
 * wrapping.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

internal fun TextContent(text: String): @Composable () -> Unit = {
    Text(
        text = text,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
