package de.talrato.c24.commonUiCompose.components.animations

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.KeyframesSpec

/**
 * Pulse value tweening spec.
 */
internal fun PulseKeyframesSpec(
    endTime: Int,
    startTime: Int,
    peakTime: Int,
    holdTime: Int
): KeyframesSpec.KeyframesSpecConfig<Float>.() -> Unit = {
    durationMillis = endTime
    0f at startTime with LinearOutSlowInEasing
    1f at peakTime with LinearOutSlowInEasing
    0f at holdTime with LinearOutSlowInEasing
    0f at endTime with LinearOutSlowInEasing
}
