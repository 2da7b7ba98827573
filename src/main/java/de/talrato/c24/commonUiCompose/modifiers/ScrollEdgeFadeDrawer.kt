package de.talrato.c24.commonUiCompose.modifiers

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp
import kotlin.math.min

/**
 * Fades out the container's bottom edge depending on the [scrollState].
 */
internal class ScrollEdgeFadeDrawer(
    private val color: Long,
    private val scrollState: ScrollState,
    private val edgeSize: Float
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        with(scope) {
            // Content is drawn first so the DstIn rect below masks it.
            drawContent()

            val colors = listOf(Color(color.toULong()), Color.Transparent)

            // Determine where to start applying the gradient:
            // -> the position where the container edge begins -> size.height - maxValue.
            // Adjust for how much we've scrolled already using scrollValue
            val offset = size.height - scrollState.maxValue + scrollState.value

            // Check if the container is already scrolled to the maximum, in which case
            // there's no need to show any fading effect at the bottom.
            val alpha = min(edgeSize.dp.toPx(), scrollState.maxValue - scrollState.value.toFloat())
            // Zero once scrolled to the end, so nothing is masked there.
            if (alpha != 0f) {
                // For example, a 24px edge with 10px left to scroll gives a 10px fade.
                val brush = Brush.verticalGradient(
                    colors = colors,
                    startY = offset - alpha,
                    endY = offset
                )
                // DstIn keeps the content only as far as the gradient's alpha allows, fading it
                // toward transparent at offset.
                drawRect(
                    brush = brush,
                    blendMode = BlendMode.DstIn
                )
            }
        }
    }
}
