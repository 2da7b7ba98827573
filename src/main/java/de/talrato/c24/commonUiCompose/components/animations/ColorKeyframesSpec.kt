package de.talrato.c24.commonUiCompose.components.animations

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.ui.graphics.Color

/**
 * Color value tweening spec.
 */
internal fun ColorKeyframesSpec(
    endTime: Int,
    color: Color,
    startTime: Int,
    midTime: Int,
    holdTime: Int
): KeyframesSpec.KeyframesSpecConfig<Color>.() -> Unit = {
    durationMillis = endTime
    color.copy(alpha = 0.6f) at startTime with LinearOutSlowInEasing
    color at midTime with LinearOutSlowInEasing
    color.copy(alpha = 0.6f) at holdTime with LinearOutSlowInEasing
    color.copy(alpha = 0.6f) at endTime with LinearOutSlowInEasing
}
