package de.talrato.c24.base.navigation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * An amount shown in one neutral [color], with no sign colouring. While [isEnabled] (discreet mode)
 * is set the amount is blurred, as other discreet-mode amounts are.
 */
@Composable
fun NeutralAmount(
    text: String,
    style: TextStyle,
    color: Color,
    isEnabled: Boolean,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        modifier = if (isEnabled) modifier.blur(8.dp) else modifier,
        color = color,
        style = style,
    )
}
