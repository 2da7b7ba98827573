/*
 * Waits delayFactor × 100 ms, then loops the pulse keyframes on a Float Animatable forever,
 * restarting each cycle from the first keyframe.
 */
package de.talrato.c24.commonUiCompose.components.animations

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import kotlinx.coroutines.delay

/**
 * Waits, then repeats the pulse keyframes endlessly.
 */
internal class PulseDelayCoroutine(
    private val delayFactor: Int,
    private val spec: Animatable<Float, *>,
    private val startTime: Int,
    private val peakTime: Int,
    private val endTime: Int,
    private val holdTime: Int
) {
    suspend fun animate() {
        // A delayFactor of 2 waits 200 ms, and 0 or less starts immediately.
        delay(delayFactor * 100L)
        // Suspends until cancelled. The times reach PulseKeyframesSpec by position, and its
        // parameters are declared as endTime, startTime, peakTime, holdTime, so this class's
        // startTime sets durationMillis.
        spec.animateTo(
            targetValue = 1f,
            animationSpec = infiniteRepeatable(
                animation = keyframes(
                    PulseKeyframesSpec(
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
