/*
 * Builds a Compose outline for a rounded box whose top edge sits lower than the shape's top, with
 * a smooth bump in the horizontal center rising to y = 0. All sizes come from the single radius.
 * The path is traced clockwise from the left edge: top-left corner, left part of the top edge, the
 * bump, the right part of the top edge, then the three other rounded corners, before closing. For
 * example, 10dp at density 1 gives radiusPx 10, notch 13, edgeOffset 3 and yStart 16, and the bump
 * spans centerX ± 20.
 */
package de.talrato.c24.commonUiCompose.shape

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

public class CenterNotchShape(
    private val radius: Dp,
) : Shape {
    @Suppress("MagicNumber", "strings:S1192")
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        val path = Path()
        val width = size.width
        val height = size.height
        val centerX = width / 2f

        val radiusValue = radius
        val radiusPx = with(density) { radiusValue.toPx() }
        // The top edge of the box is drawn at this distance below y = 0, which leaves room for the
        // bump above it.
        val notch = with(density) { (radiusValue * 1.3f).toPx() }

        // Corner arcs have a radius of edgeOffset, so each arc's bounding rect is edgeOffset * 2
        // on a side.
        val edgeOffset = radiusPx * 0.3f
        val yStart = notch + edgeOffset

        // This point is where the top-left arc starts at 180°, so the move and the arc join
        // without a gap.
        path.moveTo(0f, yStart)
        path.arcTo(
            rect = Rect(
                left = 0f,
                top = notch,
                right = edgeOffset * 2f,
                bottom = notch + edgeOffset * 2f,
            ),
            startAngleDegrees = 180f,
            sweepAngleDegrees = 90f,
            forceMoveTo = false,
        )

        path.lineTo(edgeOffset * 2f, notch)
        path.lineTo(edgeOffset * 2f, notch)
        // The flat top edge stops two radii left of center, where the bump's first curve begins.
        path.lineTo(centerX - radiusPx * 2f, notch)
        // bump rising above the top edge in the horizontal center
        path.cubicTo(
            centerX - radiusPx * 1f,
            notch,
            centerX - radiusPx * 1.3f,
            0f,
            centerX,
            0f,
        )
        // This curve mirrors the previous one around centerX and lands back on the top edge two
        // radii to the right.
        path.cubicTo(
            centerX + radiusPx * 1.3f,
            0f,
            centerX + radiusPx * 1f,
            notch,
            centerX + radiusPx * 2f,
            notch,
        )
        path.lineTo(width - edgeOffset, notch)

        path.arcTo(
            rect = Rect(
                left = width - edgeOffset * 2f,
                top = notch,
                right = width,
                bottom = notch + edgeOffset * 2f,
            ),
            startAngleDegrees = -90f,
            sweepAngleDegrees = 90f,
            forceMoveTo = false,
        )

        // The right, bottom and left edges follow, each ending where the next quarter arc starts,
        // so the outline stays continuous.
        path.lineTo(width, height - edgeOffset)
        path.arcTo(
            rect = Rect(
                left = width - edgeOffset * 2f,
                top = height - edgeOffset * 2f,
                right = width,
                bottom = height,
            ),
            startAngleDegrees = 0f,
            sweepAngleDegrees = 90f,
            forceMoveTo = false,
        )

        path.lineTo(edgeOffset + 0f, height)
        path.arcTo(
            rect = Rect(
                left = 0f,
                top = height - edgeOffset * 2f,
                right = edgeOffset * 2f,
                bottom = height,
            ),
            startAngleDegrees = 90f,
            sweepAngleDegrees = 90f,
            forceMoveTo = false,
        )

        // Closes the left edge back to the starting point below the top-left arc.
        path.lineTo(0f, yStart)
        path.close()

        return Outline.Generic(path)
    }
}
