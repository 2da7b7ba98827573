/*
 * Draws text on a rounded background whose corner radius equals its inner padding.
 */
package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * A speech-bubble label: [text] on a rounded [backgroundColor] shape with [padding] inside. Text
 * longer than [maxLines] is cut with an ellipsis.
 */
@Composable
fun LabelBubble(
    modifier: Modifier,
    text: String,
    padding: Dp,
    backgroundColor: Color = AppTheme.colors.surface,
    maxLines: Int = Int.MAX_VALUE,
) {
    // The one padding value sets both the corner radius and the inset, e.g. 8.dp gives 8dp corners
    // and 8dp of space around the text. background comes first, so it also fills the padded area.
    Box(
        modifier = modifier
            .background(color = backgroundColor, shape = RoundedCornerShape(padding))
            .padding(padding),
        contentAlignment = Alignment.CenterStart,
    ) {
        // With the default of Int.MAX_VALUE lines the text is never cut. The ellipsis appears only
        // when the caller limits maxLines.
        Text(
            text = text,
            style = AppTheme.typography.caption,
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
