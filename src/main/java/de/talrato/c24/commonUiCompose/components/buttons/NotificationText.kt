package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/**
 * A one-line label, e.g. "New" beside a row's subtitle, in [color] with a text height of [size].
 */
@Composable
fun NotificationText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color,
    size: Dp,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = with(LocalDensity.current) { size.toSp() },
        maxLines = 1,
    )
}
