/*
 * Draws a full-width line of text. customColor decides whether the style's own color is kept or
 * replaced, and the rest of textStyle is always kept.
 */
package de.talrato.c24.commonUiCompose.components.actionrow

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import de.talrato.c24.commonUiCompose.theme.AppTheme

@Composable
internal fun ActionRowText(
    text: String,
    customColor: Boolean,
    textStyle: TextStyle,
) = Text(
    text = text,
    modifier = Modifier.fillMaxWidth(),
    style = textStyle.copy(
        color = if (customColor) {
            textStyle.color
        } else {
            // When customColor is false, the text is drawn in the disabled color even if textStyle
            // sets a color of its own.
            AppTheme.colors.disabled
        }
    )
)
