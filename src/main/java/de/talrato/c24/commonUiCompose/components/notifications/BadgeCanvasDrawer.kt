package de.talrato.c24.commonUiCompose.components.notifications

import androidx.compose.ui.geometry.c
import androidx.compose.ui.geometry.f
import androidx.compose.ui.geometry.g
import androidx.compose.ui.geometry.m
import androidx.compose.ui.graphics.drawscope.h
import androidx.compose.ui.graphics.drawscope.j
import androidx.compose.ui.text.I0

internal class BadgeCanvasDrawer(
    private val color: Long,
    private val accentColor: Long,
    private val strokeWidth: Float,
    private val text: I0,
) : Function1<j, Unit> {
    override fun invoke(x: j) {
        // Outer circle with the default radius
        h.c(x, color, 0.0f, 0L, null, 126)
        // Half of m.d of the canvas size, minus strokeWidth passed through X0. For example, 40 and
        // 4 give a radius of 18.
        val innerRadius = (m.d(x.b()) - x.X0(strokeWidth)) / 2.0f
        h.c(x, accentColor, innerRadius, 0L, null, 124)
        // Offset the text from the canvas center by its measured width and height
        val textTopLeft = g.g(f.e(x.h0()) - (text.c_3 shr 32).toInt() / 1.75f, f.f(x.h0()) - (text.c_3 and 4294967295L).toInt() / 1.9f)
        c.o(x, text, 0L, textTopLeft, 250)
    }
}
