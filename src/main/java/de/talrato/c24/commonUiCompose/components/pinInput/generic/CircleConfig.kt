/*
 * Describes one PIN circle's state and colors for drawing. PinCircleCanvasDraw reads the flags to
 * pick the look, and circleAnimatedColor falls back to circleColor unless it is given separately.
 */
package de.talrato.c24.commonUiCompose.components.pinInput.generic

import androidx.compose.ui.graphics.Color
import de.talrato.c24.commonUiCompose.utils.ComposeItem

data class CircleConfig(
    val filled: Boolean,
    val currentInput: Boolean,
    val currentInputEnabled: Boolean,
    val hasError: Boolean,
    val errorFilled: Boolean,
    val value: String,
    val hidden: Boolean,
    val circleColor: Color,
    val isAnimated: Boolean = false,
    val centerYPercent: Float = 0f,
    val circleAnimatedColor: Color = circleColor,
    val windowHeightSizeType: ComposeItem? = null,
)
