/*
 * Waits delayFactor × 100 ms, then repeats the scale keyframes endlessly on a Float Animatable,
 * moving between 1 and 1.5.
 */
package de.talrato.c24.commonUiCompose.components.animations

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import kotlinx.coroutines.delay

internal class ScaleDelayCoroutine(
    private val delayFactor: Int,
    private val spec: Animatable<Float, *>,
    private val startTime: Int,
    private val peakTime: Int,
    private val endTime: Int,
    private val holdTime: Int
) {
    suspend fun animate() {
        // A delayFactor of 4, for example, gives a 400 ms pause.
        delay(delayFactor * 100L)
        // The arguments map by position onto ScaleKeyframesSpec(endTime, startTime, peakTime,
        // holdTime), so this class's startTime becomes the cycle duration. The call never
        // completes normally and ends only when cancelled.
        spec.animateTo(
            targetValue = 1.5f,
            animationSpec = infiniteRepeatable(
                animation = keyframes(
                    ScaleKeyframesSpec(
                        startTime,
                        peakTime,
                        endTime,
                        holdTime
                    )
                ),
                repeatMode = RepeatMode.Restart
            )
        )
    }
}
