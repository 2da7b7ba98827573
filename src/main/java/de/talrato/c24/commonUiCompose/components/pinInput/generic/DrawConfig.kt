/*
 * Bundles everything needed to draw a filled PIN circle. PinCircleCanvasDraw copies the fields it
 * needs from CircleConfig and adds the computed radius, the current progress value as circleAlpha,
 * and the text measuring objects.
 */
package de.talrato.c24.commonUiCompose.components.pinInput.generic

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import de.talrato.c24.commonUiCompose.utils.ComposeItem

data class DrawConfig(
    val radius: Float,
    val hidden: Boolean,
    val isAnimated: Boolean,
    val circleColor: Color,
    val circleAlpha: Float,
    val circleAnimatedColor: Color,
    val centerYPercent: Float,
    val windowHeightSizeType: ComposeItem? = null,
    val textMeasurer: TextMeasurer,
    val textLayoutResult: TextLayoutResult,
    val value: String,
    val style: TextStyle,
)
