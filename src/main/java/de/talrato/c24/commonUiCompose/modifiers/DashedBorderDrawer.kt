/*
 * Draws a dashed rounded-rectangle outline the size of the draw scope. The dp stroke width and
 * corner radius are converted to pixels with the scope's density on every call.
 */
package de.talrato.c24.commonUiCompose.modifiers

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

internal class DashedBorderDrawer(
    private val strokeWidthDp: Float,
    private val cornerRadiusDp: Float,
    private val colorValue: Long,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            val strokeWidth = strokeWidthDp.dp.toPx()
            val cornerRadius = cornerRadiusDp.dp.toPx()
            // Dash and gap are 10 pixels each, not dp, so they keep the same pixel length at any
            // density.
            val dash = floatArrayOf(10f, 10f)
            val pathEffect = PathEffect.dashPathEffect(dash, 0f)
            val stroke = Stroke(width = strokeWidth, pathEffect = pathEffect)

            // colorValue is read as a packed Compose Color value, not as an ARGB int.
            drawRoundRect(
                color = Color(colorValue.toULong()),
                cornerRadius = CornerRadius(cornerRadius, cornerRadius),
                style = stroke,
            )
        }
    }
}
