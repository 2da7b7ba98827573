package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * Renders text in a regular text component or a highlighted text component
 */
fun HighlightableText(
    text: String,
    highlighted: Boolean
): @Composable () -> Unit = {
    val style = when (highlighted) {
        // Only the colour is replaced, so highlighted text keeps the body size and weight.
        true -> AppTheme.dimensions.body.copy(color = AppTheme.colors.highlight)
        false -> AppTheme.dimensions.body
    }
    Text(text = text, style = style)
}
