/*
 * Captures every ActionIcon argument at construction, so the icon can be drawn later by invoking
 * the object as a composable.
 */
package de.talrato.c24.commonUiCompose.components

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import de.talrato.c24.commonUiCompose.components.ActionIcon

internal class ContentWrapperLambda(
    private val content: ActionIcon,
    private val modifier: Modifier,
    private val contentColor: Color,
    private val containerColor: Color,
    private val drawable: Drawable?,
    private val showDrawable: Boolean,
    private val alignment: Alignment,
    private val padding: Float,
    private val enabled: Boolean,
    private val sizeFraction: Float,
    private val textSize: TextUnit?,
    private val elevation: Float
) {
    @Composable
    operator fun invoke() {
        // The arguments are positional, so they must stay in ActionIcon's parameter order.
        // padding, sizeFraction and elevation are all Float and would swap silently if reordered.
        ActionIcon(
            content, modifier, contentColor, containerColor, drawable, showDrawable, alignment, padding, enabled,
            sizeFraction, textSize, elevation
        )
    }
}
