package de.talrato.c24.loan.pages.changePayDay.screen

import androidx.compose.ui.graphics.drawscope.h
import androidx.compose.ui.graphics.drawscope.j

/**
 * The argument must be a j, or the cast throws ClassCastException.
 */
class CircleDrawBehind(val color: Long) : (Any?) -> Unit {
    override fun invoke(drawScopeArg: Any?) {
        val drawScope = drawScopeArg as j
        h.c(drawScope, color, drawScope.X0(18f), 0L, null, 124)
    }
}
