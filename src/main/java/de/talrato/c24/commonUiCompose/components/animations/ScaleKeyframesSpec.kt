/*
 * Builds a keyframes config for a Float scale that is 1 at startTime, 1.5 at peakTime, and back to
 * 1 at holdTime and at endTime, which is also durationMillis.
 */
package de.talrato.c24.commonUiCompose.components.animations

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.KeyframesSpec

internal fun ScaleKeyframesSpec(
    endTime: Int,
    startTime: Int,
    peakTime: Int,
    holdTime: Int
): KeyframesSpec.KeyframesSpecConfig<Float>.() -> Unit = {
    durationMillis = endTime
    1f at startTime with LinearOutSlowInEasing
    1.5f at peakTime with LinearOutSlowInEasing
    1f at holdTime with LinearOutSlowInEasing
    1f at endTime with LinearOutSlowInEasing
}
