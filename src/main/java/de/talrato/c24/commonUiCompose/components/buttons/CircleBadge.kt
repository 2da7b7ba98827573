/*
 * Draws a round badge: a fixed-size circular background with one line of text centred on it, in
 * the theme's onPrimary colour.
 */
package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * A filled circle of [size] in [color] with [text] centred on it, e.g. a count or a "!" on an icon.
 */
@Composable
fun CircleBadge(
    text: String,
    size: Dp,
    color: Color,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 12.sp,
) {
    // size comes before background, so the circle's diameter is exactly size. The caller's
    // modifier is applied first, outside that size.
    Box(
        modifier = modifier
            .size(size)
            .background(color = color, shape = CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // The text is not scaled to fit the circle. With maxLines = 1, text wider than size is cut
        // off rather than wrapped.
        Text(
            text = text,
            color = AppTheme.colors.onPrimary,
            fontSize = fontSize,
            textAlign = TextAlign.Center,
            maxLines = 1,
        )
    }
}
