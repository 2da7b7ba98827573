/*
 * Draws colour-to-transparent gradients over chosen edges of a component, on top of its content,
 * using the theme background colour. Inside composed, the colour is read and, when a width
 * animation spec is given, the fade width animates between 0 and fadeSizeDp as enabled changes.
 * drawWithContent then draws the content, followed by one full-size gradient rect per side.
 * animatedSideFade is a member extension, so callers need an instance in scope to apply it.
 */
package de.talrato.c24.commonUiCompose.modifiers

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * Fades the given sides of a component into the theme's background colour
 */
internal class AnimatedSideFadeModifier(
    private val widthAnimation: AnimationSpec<Dp>?,
    private val enabled: Boolean,
    private val fadeSizeDp: Dp,
    private val sides: Array<out FadingEdgeSide>
) {
    fun Modifier.animatedSideFade(): Modifier = composed {
        val color = AppTheme.colors.background

        // This is null when widthAnimation is null. The draw step then falls back to a fixed width
        // of fadeSizeDp, or 0 when not enabled.
        val fadeSize = widthAnimation?.let {
            animateDpAsState(
                targetValue = if (enabled) fadeSizeDp else 0.dp,
                animationSpec = widthAnimation,
                label = "Fade width"
            ).value
        }

        drawWithContent {
            drawContent()

            for (side in sides) {
                val start: Offset
                val end: Offset

                // Each gradient runs from the faded edge toward the opposite edge, so the colour
                // stop at 0 always sits on that edge.
                when (side) {
                    FadingEdgeSide.LEFT -> {
                        start = Offset.Zero
                        end = Offset(size.width, 0f)
                    }

                    FadingEdgeSide.RIGHT -> {
                        start = Offset(size.width, 0f)
                        end = Offset.Zero
                    }

                    FadingEdgeSide.BOTTOM -> {
                        start = Offset(0f, size.height)
                        end = Offset.Zero
                    }

                    FadingEdgeSide.TOP -> {
                        start = Offset.Zero
                        end = Offset(0f, size.height)
                    }
                }

                var animatedFadeSizePx = if (enabled) fadeSizeDp.toPx() else 0f

                // Use the modified fadeSize when animation is enabled
                if (fadeSize != null) {
                    animatedFadeSizePx = fadeSize.toPx()
                }

                val dimensionToUse = when (side) {
                    FadingEdgeSide.LEFT -> size.width
                    FadingEdgeSide.RIGHT -> size.width
                    FadingEdgeSide.BOTTOM -> size.height
                    FadingEdgeSide.TOP -> size.height
                }

                // The transparent stop is the fade width as a fraction of the gradient length. For
                // example, a 40px fade on a 400px-wide component puts it at 0.1, so only the outer
                // tenth is tinted.
                val brush = Brush.linearGradient(
                    colorStops = arrayOf(
                        0.0f to color,
                        (animatedFadeSizePx / dimensionToUse) to Color.Transparent,
                    ),
                    start = start,
                    end = end
                )
                drawRect(brush, size = size)
            }
        }
    }
}
