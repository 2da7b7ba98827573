/*
 * Supplies a (Path, Size, LayoutDirection) path builder that adds one rounded rectangle, anchored
 * at the origin, to the given path. The layout direction is ignored.
 */
package de.talrato.c24.commonUiCompose.components.progressbar

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.LayoutDirection

// Builds a pill-shaped outline: a rounded rect whose corner radius is half its height.
object DrawCircleAction : (Path, Size, LayoutDirection) -> Unit {
    override fun invoke(path: Path, size: Size, layoutDirection: LayoutDirection) {
        // The full width is used, so the shape is a circle only when width equals height. For
        // example, 40x20 gives a capsule with ends of radius 10.
        val diameter = size.width
        val height = size.height
        val radius = size.height / 2

        val rect = Rect(Offset.Zero, Size(diameter, height))
        // Appends a contour instead of resetting the path, so anything already in the path stays.
        path.addRoundRect(
            RoundRect(
                rect = rect,
                topLeft = CornerRadius(radius, radius),
                topRight = CornerRadius(radius, radius),
                bottomRight = CornerRadius(radius, radius),
                bottomLeft = CornerRadius(radius, radius),
            )
        )
    }
}
