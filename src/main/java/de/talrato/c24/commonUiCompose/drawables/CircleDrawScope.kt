package de.talrato.c24.commonUiCompose.drawables

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * Draw block for a Canvas: fills a circle with [color] and, if [showBorder] is set, outlines it in white.
 */
class CircleDrawScope(
    private val color: Color,
    private val showBorder: Boolean
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        // The shorter side sets the radius so the circle fits, e.g. 40×30 px gives radius 15.
        val radius = scope.size.minDimension / 2
        val center = scope.center

        scope.drawCircle(color = color, radius = radius, center = center)
        if (showBorder) {
            // 0.5dp converted for the screen density, e.g. 1 px at density 2.
            val strokeWidth = with(scope) { 0.5.dp.toPx() }
            scope.drawCircle(color = Color.White, radius = radius, center = center, style = Stroke(width = strokeWidth))
        }
    }
}
