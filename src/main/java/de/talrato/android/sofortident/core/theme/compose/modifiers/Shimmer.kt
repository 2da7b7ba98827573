/*
 * Turns any composable into a loading placeholder. When enabled, it clips to a shape, hides the
 * real content behind a white fill and a grey gradient whose diagonal end point is animated back
 * and forth, and consumes touch input. The modifier is built inside composed, so the infinite
 * transition is remembered per element. When disabled, it returns the receiver unchanged.
 */
package de.talrato.android.sofortident.core.theme.compose.modifiers

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTheme

/**
 * Length of one sweep in each direction; with reverse repeat, a full back-and-forth takes 1600 ms.
 */
private const val SHIMMER_DURATION_CYCLE_MS = 800

@Preview
@Composable
public fun ShimmerPreview() {
    SofortIdentTheme {
        // The shimmer's white fill covers the red background, which is drawn first as an outer
        // modifier.
        Box(
            modifier =
                Modifier
                    .size(100.dp)
                    .background(Color.Red)
                    .shimmerBrush(true),
        )
    }
}

/**
 * Clips the content to [shape], replaces it with an animated shimmer and consumes touch events while [showShimmer] is set.
 */
@OptIn(ExperimentalComposeUiApi::class)
public fun Modifier.shimmerBrush(
    showShimmer: Boolean = true,
    shape: Shape = RectangleShape,
    targetValue: Float = 1000f,
): Modifier =
    composed {
        if (showShimmer) {
            // Grey, faded, grey: a lighter band sits between two denser ends of the gradient.
            val shimmerColors =
                listOf(
                    Color.LightGray.copy(
                        alpha = 0.6f,
                        /* Gray*/
                    ),
                    Color.LightGray.copy(
                        alpha = 0.2f,
                        /* Faded */
                    ),
                    Color.LightGray.copy(
                        alpha = 0.6f,
                        /* Gray */
                    ),
                )

            val transition = rememberInfiniteTransition()
            // Runs from 0 to targetValue and back forever; the value is read only inside the draw
            // lambda, so each frame triggers a redraw.
            val translateAnimation =
                transition.animateFloat(
                    0f, /* Start position on the infiniteRepeatable animation */
                    targetValue,
                    infiniteRepeatable(
                        tween(
                            SHIMMER_DURATION_CYCLE_MS,
                        ),
                        RepeatMode.Reverse,
                    ),
                )

            // The pointer filter at the end of this chain returns true for every motion event, so
            // taps are consumed while the shimmer shows.
            this
                .clip(shape)
                .drawWithContent {
                    // drawContent is never called, so the element's own content stays hidden; the
                    // white base gives the translucent grey colors a fixed backdrop.
                    drawRect(Color.White)
                    // The gradient runs from the origin to (v, v) along the diagonal and clamps
                    // beyond it, so with v at 500 everything past (500, 500) shows the final grey.
                    drawRect(
                        brush =
                            Brush.linearGradient(
                                colors = shimmerColors,
                                start = Offset.Zero,
                                end = Offset(translateAnimation.value, translateAnimation.value),
                            ),
                    )
                }
                .pointerInteropFilter { true }
        } else {
            // Returning the receiver adds nothing, so the content draws and receives touches
            // normally.
            this
        }
    }
