package de.talrato.c24.commonUiCompose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * The leading icon of an action row: [icon] tinted with [tint] on a circle of [color]. [spacing] is
 * the part of the box the glyph takes, [padding] its inset; an icon that is not [selected] is drawn
 * dimmed.
 */
@Composable
fun ActionIconContent(
    icon: ActionIcon,
    modifier: Modifier = Modifier,
    tint: Color,
    color: Color = Color.Transparent,
    selected: Boolean = true,
    spacing: Float = 0.5f,
    padding: Dp? = null,
) = ActionIcon(
    content = icon,
    modifier = modifier,
    contentColor = tint,
    containerColor = color,
    padding = padding?.value ?: 0f,
    enabled = selected,
    sizeFraction = spacing,
)
