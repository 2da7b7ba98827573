package de.talrato.c24.commonUiCompose.components

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * drawable must be a drawable resource id when set; every field except type defaults to null.
 */
data class ActionIcon(
    val type: IconSet,
    @DrawableRes val drawable: Int? = null,
    val fa: String? = null,
    val text: String? = null,
)

/**
 * Draws [content] in a circle of [containerColor], tinted with [contentColor]. The glyph takes
 * [sizeFraction] of the box's width; an optional [drawable] is laid under it when [showDrawable]
 * is set. A disabled icon is drawn at half opacity.
 */
@Composable
fun ActionIcon(
    content: ActionIcon,
    modifier: Modifier = Modifier,
    contentColor: Color = AppTheme.colors.primary,
    containerColor: Color = Color.Transparent,
    drawable: Drawable? = null,
    showDrawable: Boolean = false,
    alignment: Alignment = Alignment.Center,
    padding: Float = 0f,
    enabled: Boolean = true,
    sizeFraction: Float = 0.5f,
    textSize: TextUnit? = null,
    elevation: Float = 0f,
) {
    Surface(
        modifier = modifier.alpha(if (enabled) 1f else 0.5f),
        shape = CircleShape,
        color = containerColor,
        shadowElevation = elevation.dp,
    ) {
        BoxWithConstraints(contentAlignment = alignment) {
            BoxWithConstraintsIconLambda(
                showDrawable,
                drawable,
                content,
                contentColor,
                padding.dp,
                sizeFraction,
                alignment,
                Color.Transparent,
                textSize,
            )(this)
        }
    }
}
