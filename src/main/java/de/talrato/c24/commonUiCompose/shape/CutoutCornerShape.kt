/*
 * Builds a Compose outline that is a rounded rectangle with a semicircular bite cut into the
 * middle of its left and right edges. The code makes two paths, the rounded rectangle and a
 * rectangle whose sides curve inward at mid-height, and intersects them. The result keeps only the
 * area inside both paths. For example, a height of 100px with cornerRadius 32px gives bites from y
 * 18 to 82 that reach 32px inward.
 */
package de.talrato.c24.commonUiCompose.shape

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

public class CutoutCornerShape(
    private val cornerRadius: Dp = 16.dp,
    private val cornerSize: CornerSize = CornerSize(16.dp),
) : Shape {
    @Suppress("MagicNumber", "UnsafeCallOnNullableType")
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        val rect = size.toRect()
        val cornerPx = cornerSize.toPx(size, density)
        val cornerPxSize = CornerRadius(cornerPx, cornerPx)
        val radiusPxSize = CornerRadius(
            cornerPxSize.x,
            cornerPxSize.y,
        )
        // Every corner of the rectangle uses the same radius taken from cornerSize.
        val roundRect = RoundRect(
            left = rect.left,
            top = rect.top,
            right = rect.right,
            bottom = rect.bottom,
            topLeftCornerRadius = radiusPxSize,
            topRightCornerRadius = radiusPxSize,
            bottomRightCornerRadius = radiusPxSize,
            bottomLeftCornerRadius = radiusPxSize,
        )
        val roundRectPath = Path()
        roundRectPath.addRoundRect(roundRect)

        // The intersection keeps only the area inside both paths, so the arcs below remove the
        // bites from the rounded rectangle.
        val operation = PathOperation.Intersect

        val halfHeight = size.height / 2
        val cornerRadiusExpanded = with(density) { cornerRadius.toPx() }
        val otherPath = Path().apply {
            reset()
            lineTo(0f, 0f)
            lineTo(size.width, 0f)
            // notch area on the right side
            lineTo(size.width, halfHeight - cornerRadiusExpanded)
            // The circle is centered on the right edge at mid-height, and the negative sweep turns
            // counterclockwise through (width - r, halfHeight), so the arc bends into the shape.
            arcTo(
                rect = Rect(
                    left = size.width - cornerRadiusExpanded,
                    top = halfHeight - cornerRadiusExpanded,
                    right = size.width + cornerRadiusExpanded,
                    bottom = halfHeight + cornerRadiusExpanded,
                ),
                startAngleDegrees = -90f,
                sweepAngleDegrees = -180f,
                forceMoveTo = false,
            )
            lineTo(size.width, size.height)
            lineTo(0f, size.height)
            // notch area on the left side
            lineTo(0f, halfHeight + cornerRadiusExpanded)
            // the angle is set up so it draws a mirror of the right side
            arcTo(
                rect = Rect(
                    left = -cornerRadiusExpanded,
                    top = halfHeight - cornerRadiusExpanded,
                    right = cornerRadiusExpanded,
                    bottom = halfHeight + cornerRadiusExpanded,
                ),
                startAngleDegrees = 90f,
                sweepAngleDegrees = -180f,
                forceMoveTo = false,
            )
            lineTo(0f, 0f) // back to top-left corner
        }

        val finalPath = Path()
        val opResult =
            finalPath.op(roundRectPath, otherPath, operation)

        // If the path operation reports failure, this throws IllegalArgumentException instead of
        // returning an empty or partial outline.
        require(opResult) { "Path.combine() failed.  This may be due an invalid path; in " + "particular, check for NaN values." }

        return Outline.Generic(finalPath)
    }
}
