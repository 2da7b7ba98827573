/*
 * Draws one PIN position onto a canvas: when invoked with a DrawScope, it sizes a circle from the
 * canvas and picks one look from the CircleConfig flags. The error state wins over everything
 * else. Next, an empty slot that is the current input, or any empty slot while current input is
 * disabled, gets a plain ring. Everything else depends on filled. A filled slot is copied,
 * together with the computed radius and the current progress value, into a DrawConfig. It is then
 * drawn as an animated dot, a fading dot or the digit text, depending on hidden and isAnimated.
 */
package de.talrato.c24.commonUiCompose.components.pinInput.generic

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import de.talrato.c24.commonUiCompose.utils.ComposeItem

/**
 * All inputs are fixed for each instance, but progress is read only when invoke runs, so a redraw
 * picks up its latest value.
 */
class PinCircleCanvasDraw(
    private val config: CircleConfig,
    private val color: Color,
    private val progress: Animatable<Float, AnimationVector1D>,
    private val textMeasurer: TextMeasurer,
    private val textLayoutResult: TextLayoutResult,
    private val style: TextStyle,
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            // Small height uses a divisor of 2.5 instead of 2, giving a radius 80% of the normal
            // one (2 / 2.5 = 0.8).
            val scaleFactor = when (config.windowHeightSizeType) {
                ComposeItem.SMALL -> { 2.5f }
                else -> { 2f }
            }
            // For example, a 40x48 canvas has a shorter side of 40, which gives a radius of 20
            // normally or 16 for SMALL.
            val radius = size.minDimension / scaleFactor

            // Branches are checked from top to bottom, so hasError overrides filled and
            // currentInput; reordering them changes which look wins.
            when {
                // Error circles use the constructor color rather than config.circleColor;
                // errorFilled chooses between a solid circle and a 3px ring.
                config.hasError -> {
                    if (config.errorFilled) {
                        drawCircle(
                            color = color,
                            radius = radius,
                        )
                    } else {
                        drawCircle(
                            color = color,
                            radius = radius,
                            style = Stroke(
                                width = 3f,
                            ),
                        )
                    }
                }

                (config.currentInput || !config.currentInputEnabled) && !config.filled -> {
                    // This case covers an unfilled slot that is the current input, or any unfilled
                    // slot while currentInputEnabled is false: a 3px ring in circleColor.
                    drawCircle(
                        color = config.circleColor,
                        radius = radius,
                        style = Stroke(
                            width = 3f,
                        ),
                    )
                }

                else -> {
                    if (config.filled) {
                        // progress is sampled once per draw and only affects the non-animated
                        // hidden dot, where it becomes the fill alpha.
                        val curProgress = progress.value
                        val newConfig = DrawConfig(
                            radius = radius,
                            isAnimated = config.isAnimated,
                            circleColor = config.circleColor,
                            hidden = config.hidden,
                            circleAlpha = curProgress,
                            textMeasurer = textMeasurer,
                            textLayoutResult = textLayoutResult,
                            value = config.value,
                            style = style,
                            circleAnimatedColor = config.circleAnimatedColor,
                            centerYPercent = config.centerYPercent,
                            windowHeightSizeType = config.windowHeightSizeType,
                        )
                        // Hidden digits are shown as dots, visible ones as text
                        if (newConfig.hidden) {
                            // height normalizes centerYPercent for the growth factor, and percent
                            // turns it into a pixel lift; SMALL uses 125 and 0.6, so the same
                            // centerYPercent grows and lifts the dot less.
                            val height = when (newConfig.windowHeightSizeType) {
                                ComposeItem.SMALL -> 125f
                                else -> 100f
                            }
                            val percent = when (newConfig.windowHeightSizeType) {
                                ComposeItem.SMALL -> { 0.6f }
                                else -> { 0.7f }
                            }
                            if (newConfig.isAnimated) {
                                // The dot grows and moves up as centerYPercent increases
                                val animatedRadius = (newConfig.radius * (1 + newConfig.centerYPercent / height * 0.5f))
                                // The animated dot is solid in circleAnimatedColor and ignores
                                // circleAlpha.
                                drawCircle(
                                    color = newConfig.circleAnimatedColor,
                                    radius = animatedRadius,
                                    center = Offset(
                                        x = center.x,
                                        y = (center.y - newConfig.centerYPercent * percent),
                                    ),
                                )
                            } else {
                                // Without animation the ring is drawn first and a same-size solid
                                // circle at circleAlpha is drawn on top, so at progress 0 only the
                                // ring shows and at 1 a full dot.
                                drawCircle(
                                    color = newConfig.circleColor,
                                    radius = newConfig.radius,
                                    style = Stroke(
                                        width = 3f,
                                    ),
                                )

                                drawCircle(
                                    color = newConfig.circleColor.copy(alpha = newConfig.circleAlpha),
                                    radius = newConfig.radius,
                                    center = Offset(
                                        x = center.x,
                                        y = center.y,
                                    ),
                                )
                            }
                        } else {
                            // Text is centered using the size of the supplied textLayoutResult and
                            // then raised 3 px; for example, a 20x30 layout on center (20, 20)
                            // starts at (10, 2).
                            val textSize = newConfig.textLayoutResult.size
                            drawText(
                                textMeasurer = newConfig.textMeasurer,
                                text = newConfig.value,
                                topLeft = Offset(
                                    x = center.x - (textSize.width / 2f),
                                    y = center.y - (textSize.height / 2f) - 3f,
                                ),
                                style = newConfig.style,
                            )
                        }
                    } else {
                        // This covers an empty slot that is enabled and not current, with no
                        // error: a 3px ring in a fixed color literal instead of circleColor.
                        drawCircle(
                            color = Color(0xFF707074),
                            radius = radius,
                            style = Stroke(
                                width = 3f,
                            ),
                        )
                    }
                }
            }
        }
    }
}
