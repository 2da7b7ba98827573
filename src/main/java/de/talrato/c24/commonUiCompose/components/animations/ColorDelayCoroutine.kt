/*
 * Waits for a time set by repeatCount, then runs the color keyframes on the shared Animatable in
 * an endless loop that restarts each cycle.
 */
package de.talrato.c24.commonUiCompose.components.animations

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.delay

/**
 * Waits, then repeats the color keyframes endlessly.
 */
internal class ColorDelayCoroutine(
    private val repeatCount: Int,
    private val spec: Animatable<Color, *>,
    private val color: Color,
    private val startTime: Int,
    private val peakTime: Int,
    private val midTime: Int,
    private val endTime: Int
) {
    suspend fun animate() {
        // Each unit of repeatCount adds 100 ms, so 3 waits 300 ms and 0 starts at once.
        delay(repeatCount * 100L)
        // Targets the color at 0.6 alpha unless repeatCount is 0, and suspends until its coroutine
        // is cancelled. The times reach ColorKeyframesSpec by position, and its parameters are
        // declared in a different order.
        spec.animateTo(
            targetValue = if (repeatCount != 0) color.copy(alpha = 0.6f) else color,
            animationSpec = infiniteRepeatable(
                animation = keyframes(
                    ColorKeyframesSpec(
                        startTime,
                        color,
                        peakTime,
                        midTime,
                        endTime
                    )
                ),
                repeatMode = RepeatMode.Restart
            )
        )
    }
}
