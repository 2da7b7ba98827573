/*
 * Draws a filled circle in one fixed color into whichever draw scope it is invoked with.
 */
package de.talrato.c24.loan.pages.overview.screen

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

// CanvasCircleDrawLambda
internal class CanvasCircleDrawLambda(private val color : Color) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        // The radius is half the shorter side, so a 40 by 24 area gives a radius of 12.
        drawScope.drawCircle(
            color = color,
            radius = drawScope.size.minDimension / 2f,
            center = drawScope.center)
    }
}
