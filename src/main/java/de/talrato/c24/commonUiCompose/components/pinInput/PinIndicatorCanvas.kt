package de.talrato.c24.commonUiCompose.components.pinInput

import androidx.compose.animation.core.e
import androidx.compose.ui.geometry.c
import androidx.compose.ui.geometry.f
import androidx.compose.ui.geometry.g
import androidx.compose.ui.geometry.m
import androidx.compose.ui.graphics.B
import androidx.compose.ui.graphics.U
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.h
import androidx.compose.ui.text.I0
import androidx.compose.ui.text.K0
import androidx.compose.ui.text.P0
import de.talrato.c24.commonUiCompose.utils.ComposeItem

/**
 * Draws a single PIN cell: a filled or outlined dot, the entered digit as text, or an animated
 * cursor dot driven by [animatable].
 */
class PinIndicatorCanvas(
    private val cellState: ComposeItem?,
    private val isFilled: Boolean,
    private val isHighlighted: Boolean,
    private val dotColor: Long,
    private val isDisabled: Boolean,
    private val isFocused: Boolean,
    private val hasText: Boolean,
    private val cursorColor: Long,
    private val animateCursor: Boolean,
    private val isMasked: Boolean,
    private val animatable: e,
    private val accentColor: Long,
    private val dotOffset: Float,
    private val textLayoutResult: I0,
    private val textMeasurer: K0,
    private val text: String,
    private val textStyle: P0,
) : Function1<DrawScope, Unit> {
    override fun invoke(cell: DrawScope) {
        // SMALL cells divide by 2.5 and all other states by 2, so a value of 40 from m.d gives a
        // radius of 16 for SMALL and 20 otherwise.
        val radiusDivisor = when (cellState) {
            null -> 2f
            ComposeItem.SMALL -> 2.5f
            else -> 2f
        }
        val radius = m.d(cell.b()) / radiusDivisor
        // Filled-and-highlighted must be tested before plain filled, or a highlighted cell would
        // take the stroked path below.
        if (isFilled && isHighlighted) {
            h.c(cell, dotColor, radius, 0L, null, 124)
        } else if (isFilled) {
            h.c(cell, dotColor, radius, 0L, Stroke(width = 3f), 108)
        } else if (!isDisabled && isFocused || hasText) {
            if (hasText) {
                if (animateCursor) {
                    val progress = (animatable.d() as Number).toFloat()
                    val progressRadius = when (cellState) {
                        null -> 100f
                        ComposeItem.SMALL -> 125f
                        else -> 100f
                    }
                    val bottomMargin = when (cellState) {
                        null -> 0.7f
                        ComposeItem.SMALL -> 0.6f
                        else -> 0.7f
                    }

                    if (isMasked) {
                        // The masked dot is raised above the centre by dotOffset times
                        // bottomMargin. With dotOffset 20 that is 14 px, or 12 px for SMALL cells.
                        val center = g.g(
                            f.e(cell.h0()),
                            f.f(cell.h0()) - dotOffset * bottomMargin,
                        )
                        // The dot grows with dotOffset. With dotOffset 20 it is 1.1 × radius for
                        // progressRadius 100, and 1.08 × radius for SMALL cells with 125.
                        h.c(
                            cell,
                            accentColor,
                            (dotOffset / progressRadius * 0.5f + 1f) * radius,
                            center,
                            null,
                            120
                        )
                    } else {
                        h.c(cell, cursorColor, radius, 0L, Stroke(width = 3f), 108)
                        h.c(
                            cell,
                            B.c(progress, cursorColor),
                            radius,
                            g.g(f.e(cell.h0()), f.f(cell.h0())),
                            null,
                            120
                        )
                    }
                } else {
                    val centerX = f.e(cell.h0())
                    // The text size is packed as width in the high and height in the low 32 bits
                    val textSize = textLayoutResult.c_3
                    // Centres the text in the cell, then moves it 3 px up. A 20×30 layout at
                    // centre (50, 50) gets its top-left at (40, 32).
                    val topLeft = g.g(
                        centerX - (textSize shr 32).toInt() / 2f,
                        f.f(cell.h0()) - (textLayoutResult.c_3 and 0xffffffffL).toInt() / 2f - 3f,
                    )
                    c.n(cell, textMeasurer, text, topLeft, textStyle)
                }
            } else if (!hasText) {
                // Reached only for enabled, focused cells that have no text yet.
                h.c(cell, U.e(0xFF707074L), radius, 0L, Stroke(width = 3f), 108)
            }
        } else {
            // Fallback for unfilled cells without text that are disabled or unfocused.
            h.c(cell, cursorColor, radius, 0L, Stroke(width = 3f), 108)
        }
    }
}
