package de.talrato.c24.commonUiCompose.components.animations

import androidx.compose.animation.core.E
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
    color.copy(alpha = 0.6f) at startTime with E.b
    color at midTime with E.b
    color.copy(alpha = 0.6f) at holdTime with E.b
    color.copy(alpha = 0.6f) at endTime with E.b
}
