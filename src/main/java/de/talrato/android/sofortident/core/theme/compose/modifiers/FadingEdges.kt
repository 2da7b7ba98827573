/*
 * Adds scroll-dependent edge effects to Compose content. Two modifiers paint a grey-to-transparent
 * shadow strip just outside the top or bottom bound while a ScrollableState can still scroll that
 * way. A third fades the content's own top and bottom edges with alpha masks. The shadow modifiers
 * pass the draw scope's canvas to drawTopShadow or drawBottomShadow, which each paint one gradient
 * rectangle of edgeHeight. The fading modifier reads ScrollState.value and maxValue inside its
 * draw lambda, so the masks follow the scroll position on every draw pass.
 */
package de.talrato.android.sofortident.core.theme.compose.modifiers

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTheme
import de.talrato.android.sofortident.core.theme.compose.SofortIdentLightGreyTransparent
import kotlin.math.min

@Preview
@Composable
public fun ShadowPreview() {
    SofortIdentTheme {
        // Passing null makes addBottomScrollShadow add nothing, so the preview shows only the
        // yellow box.
        Box(modifier = Modifier.fillMaxWidth().background(Color.Yellow).addBottomScrollShadow(null))
    }
}

/**
 * Draws a shadow below the content while [scrollState] can scroll forward.
 */
public fun Modifier.addBottomScrollShadow(
    scrollState: ScrollableState?,
    edgeHeight: Dp = 6.dp,
): Modifier = this.then(
    scrollState?.let {
        // The null check runs once when the modifier is built, so a null state adds no draw
        // modifier at all; canScrollForward is read later, at draw time.
        Modifier
            .drawBehind {
                if (it.canScrollForward) drawBottomShadow(
                    this.drawContext.canvas,
                    edgeHeight,
                )
            }
    } ?: Modifier,
)

/**
 * Draws a shadow above the content while [scrollState] can scroll backward.
 */
public fun Modifier.addScrollShadow(
    scrollState: ScrollableState?,
    edgeHeight: Dp = 6.dp,
): Modifier = this.then(
    Modifier
        .drawBehind {
            // Unlike the bottom variant, the draw modifier is always attached and a null state is
            // only skipped while drawing.
            scrollState?.let {
                if (it.canScrollBackward) drawTopShadow(
                    this.drawContext.canvas,
                    edgeHeight,
                )
            }
        },
)

/**
 * Paints outside the bounds, from size.height down to size.height plus edgeHeight, fading from the
 * grey tint to transparent; for example, content 100px tall with 6dp at density 2 gives a strip
 * from y 100 to 112.
 */
internal fun DrawScope.drawBottomShadow(
    canvas: Canvas,
    edgeHeight: Dp,
) {
    val colors =
        listOf(
            SofortIdentLightGreyTransparent,
            Color.Transparent,
        )
    val paint = Paint()
    paint.shader =
        LinearGradientShader(
            colors = colors,
            colorStops = null,
            from = Offset(0f, size.height),
            to = Offset(0f, size.height + edgeHeight.toPx()),
        )
    canvas.drawRect(
        0f,
        size.height,
        size.width,
        size.height + edgeHeight.toPx(),
        paint,
    )
}

/**
 * Mirrors drawBottomShadow with the strip above the bounds at negative y: transparent at
 * -edgeHeight and grey at 0, where it meets the content.
 */
internal fun DrawScope.drawTopShadow(
    canvas: Canvas,
    edgeHeight: Dp,
) {
    val colors =
        listOf(
            Color.Transparent,
            SofortIdentLightGreyTransparent,
        )
    val paint = Paint()
    paint.shader =
        LinearGradientShader(
            colors = colors,
            colorStops = null,
            from = Offset(0f, -edgeHeight.toPx()),
            to = Offset(0f, 0f),
        )
    canvas.drawRect(
        0f,
        -edgeHeight.toPx(),
        size.width,
        0f,
        paint,
    )
}

/**
 * Fades out the top and bottom edges of scrollable content depending on the position of [scrollState].
 */
public fun Modifier.fadingEdges(
    scrollState: ScrollState,
    topEdgeHeight: Dp = 22.dp,
    bottomEdgeHeight: Dp = 22.dp,
): Modifier = this.then(
    Modifier
        .graphicsLayer {
            // An alpha below 1 renders the content into its own layer,
            // so the blend mode of the edges only affects this content.
            alpha = GRAPHIC_LAYER_ALPHA
        }
        .drawWithContent {
            // Content is drawn first so the DstIn rectangles act as masks that keep destination
            // pixels scaled by the gradient's alpha; the gradients clamp, so pixels before startY
            // take the first color and pixels after endY take the last.
            drawContent()
            // Top mask: the viewport top sits at y = scrollState.value, and the fade height is
            // capped by that value, so at value 10px with a 44px edge the fade spans 10 to 20 and
            // it shrinks as the content nears its top.
            drawRect(
                brush =
                    Brush.verticalGradient(
                        colors =
                            listOf(
                                Color.Transparent,
                                Color.Black,
                            ),
                        startY = scrollState.value.toFloat(),
                        endY = scrollState.value + min(topEdgeHeight.toPx(), scrollState.value.toFloat()),
                    ),
                blendMode = BlendMode.DstIn,
            )

            val colors =
                listOf(
                    Color.Black,
                    Color.Transparent,
                )
            // Treating size.height as the full content height, height minus maxValue is the
            // viewport height, so this is the viewport bottom in content coordinates; for example,
            // height 1000, maxValue 600 and value 100 give 500.
            val bottomRectTop =
                size.height -
                    scrollState.maxValue +
                    scrollState.value
            // Capped by the distance still scrollable, so the fade narrows near the end;
            // continuing the example, 500 remaining and a 44px edge keep 44, fading from 456 to
            // 500.
            val bottomRectHeight =
                min(bottomEdgeHeight.toPx(), (scrollState.maxValue - scrollState.value).toFloat())

            // At the end of the scroll range the height is 0, so the bottom mask is skipped and
            // the bottom edge stays unfaded.
            if (bottomRectHeight != 0f) {
                drawRect(
                    brush =
                        Brush.verticalGradient(
                            colors = colors,
                            startY = bottomRectTop - bottomRectHeight,
                            endY = bottomRectTop,
                        ),
                    blendMode = BlendMode.DstIn,
                )
            }
        },
)

/**
 * Close enough to 1 that the content looks opaque, while still forcing the offscreen layer.
 */
private const val GRAPHIC_LAYER_ALPHA = 0.99f
