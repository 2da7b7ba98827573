/*
 * Draws a horizontal line across the full width of the draw area, placed just below its bottom
 * edge.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class UnderlineDrawer(
    private val strokeWidth: Float,
    private val color: Color
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val strokeWidthLineOffset = strokeWidth / 2
        // The line's center sits half a stroke below the bottom, so the stroke's top edge meets
        // the bottom: with height 40 and stroke 4, y is 42 and the stroke spans 40 to 44.
        val strokeWidthLineOffsetFloat = strokeWidthLineOffset.plus(drawScope.size.height)

        drawScope.drawLine(
            color = color,
            start = Offset(0f, strokeWidthLineOffsetFloat),
            end = Offset(drawScope.size.width, strokeWidthLineOffsetFloat),
            strokeWidth = strokeWidth
        )
    }
}
