/*
 * Draws one PIN cell on a canvas, choosing its look from the flags by a fixed order of checks: a
 * filled cell gets a solid or outlined dot, a cell that is focused and enabled or that holds text
 * gets an animated dot, a fading cursor or the digit itself, and the rest get a ring. Colors
 * arrive as Long values and become Color through toULong. Shape sizes scale with the cell's
 * smaller side, and cellState picks the per-size constants.
 */
package de.talrato.c24.commonUiCompose.components.pinInput

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.drawText
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import de.talrato.c24.commonUiCompose.utils.ComposeItem
import androidx.compose.animation.core.AnimationVector1D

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
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val accentColor: Long,
    private val dotOffset: Float,
    private val textLayoutResult: TextLayoutResult,
    private val textMeasurer: TextMeasurer,
    private val text: String,
    private val textStyle: TextStyle,
) : Function1<DrawScope, Unit> {
    override fun invoke(cell: DrawScope) {
        // SMALL cells divide by 2.5 and all other states by 2, so a value of 40 from Size.minDimension gives a
        // radius of 16 for SMALL and 20 otherwise.
        val radiusDivisor = when (cellState) {
            null -> 2f
            ComposeItem.SMALL -> 2.5f
            else -> 2f
        }
        val radius = cell.size.minDimension / radiusDivisor
        // Filled wins over every other flag, and highlighting only decides between the solid dot
        // and the 3-pixel outline.
        if (isFilled && isHighlighted) {
            cell.drawCircle(Color(dotColor.toULong()), radius)
        } else if (isFilled) {
            cell.drawCircle(Color(dotColor.toULong()), radius, style = Stroke(width = 3f))
        } else if (!isDisabled && isFocused || hasText) {
            if (hasText) {
                if (animateCursor) {
                    val progress = (animatable.value as Number).toFloat()
                    // dotOffset is divided by this value to grow the dot. With dotOffset 50 and
                    // radius 20, a non-SMALL cell gives (50 / 100 * 0.5 + 1) * 20 = 25, and a
                    // SMALL cell gives 1.2 * 20 = 24.
                    val progressRadius = when (cellState) {
                        null -> 100f
                        ComposeItem.SMALL -> 125f
                        else -> 100f
                    }
                    // This scales how far the dot rises above the center. A dotOffset of 50 lifts
                    // it by 35 pixels normally and by 30 for SMALL.
                    val bottomMargin = when (cellState) {
                        null -> 0.7f
                        ComposeItem.SMALL -> 0.6f
                        else -> 0.7f
                    }

                    if (isMasked) {
                        val center = Offset(
                            cell.center.x,
                            cell.center.y - dotOffset * bottomMargin,
                        )
                        cell.drawCircle(
                            Color(accentColor.toULong()),
                            (dotOffset / progressRadius * 0.5f + 1f) * radius,
                            center,
                        )
                    } else {
                        // The outline stays fixed, while the fill on top takes the animation value
                        // as its alpha, so the fill's opacity follows the animation.
                        cell.drawCircle(Color(cursorColor.toULong()), radius, style = Stroke(width = 3f))
                        cell.drawCircle(
                            Color(cursorColor.toULong()).copy(alpha = progress),
                            radius,
                            cell.center,
                        )
                    }
                } else {
                    val centerX = cell.center.x
                    // The text size is packed as width in the high and height in the low 32 bits
                    val textSize = textLayoutResult.size
                    // This centers the measured text in the cell and raises it by 3 pixels. For a
                    // 20 by 30 text in a cell centered at (40, 40), the top left corner is (30,
                    // 22).
                    val topLeft = Offset(
                        centerX - textSize.width / 2f,
                        cell.center.y - textLayoutResult.size.height / 2f - 3f,
                    )
                    cell.drawText(textMeasurer, text, topLeft, textStyle)
                }
            } else if (!hasText) {
                // An empty cell that is focused and enabled gets a ring in a fixed grey instead of
                // a themed color.
                cell.drawCircle(Color(0xFF707074L), radius, style = Stroke(width = 3f))
            }
        } else {
            // This is reached by an unfilled cell with no text that is disabled or unfocused.
            cell.drawCircle(Color(cursorColor.toULong()), radius, style = Stroke(width = 3f))
        }
    }
}
