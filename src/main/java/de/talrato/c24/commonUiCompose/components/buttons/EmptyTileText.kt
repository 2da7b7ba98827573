package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

/**
 * The plain text form of [emptyTile], without the card: [content] across the full width in
 * [fontSize] (sp) and [color], as a list section's header.
 */
@Composable
fun emptyTile(
    content: String,
    modifier: Modifier = Modifier,
    fontSize: Float,
    color: Color,
) {
    Text(
        text = content,
        modifier = modifier.fillMaxWidth(),
        fontSize = fontSize.sp,
        color = color,
    )
}
