package de.talrato.c24.commonUiCompose.components.notifications

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextLayoutResult

internal class BadgeCanvasDrawer(
    private val color: Long,
    private val accentColor: Long,
    private val strokeWidth: Float,
    private val text: TextLayoutResult,
) : Function1<DrawScope, Unit> {
    override fun invoke(x: DrawScope) {
        // Outer circle with the default radius
        x.drawCircle(Color(color.toULong()))
        // Half of Size.minDimension of the canvas size, minus strokeWidth converted with toPx. For example, 40 and
        // 4 give a radius of 18.
        val innerRadius = (x.size.minDimension - with(x) { strokeWidth.dp.toPx() }) / 2.0f
        x.drawCircle(Color(accentColor.toULong()), innerRadius)
        // Offset the text from the canvas center by its measured width and height
        val textTopLeft = Offset(x.center.x - text.size.width / 1.75f, x.center.y - text.size.height / 1.9f)
        x.drawText(text, topLeft = textTopLeft)
    }
}
