/*
 * Draw callback that fills a circle of radius 18 dp at the draw area's centre, rebuilding the
 * Color from its packed Long bits.
 */
package de.talrato.c24.loan.pages.changePayDay.screen

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.drawscope.DrawScope

class CircleDrawBehind(val color: Long) : (Any?) -> Unit {
    override fun invoke(drawScopeArg: Any?) {
        val drawScope = drawScopeArg as DrawScope
        drawScope.drawCircle(Color(color.toULong()), with(drawScope) { 18f.dp.toPx() })
    }
}
