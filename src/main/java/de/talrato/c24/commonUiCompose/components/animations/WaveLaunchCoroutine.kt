/*
 * Starts one child coroutine per Animatable in the wave inside the receiving scope, so they run
 * concurrently and the enclosing scope waits for all of them. When not repeating, each one simply
 * snaps to 0.
 */
package de.talrato.c24.commonUiCompose.components.animations

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.repeatable
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun CoroutineScope.WaveLaunchCoroutine(durationMillis: Int, wave: Wave, isRepeating: Boolean) {
    // Integer share of the duration per bar: 1000 ms over 4 bars gives 250 ms, so bar 3 starts
    // after 750 ms.
    val delayStep = durationMillis / wave.waveValues.size
    wave.waveValues.forEachIndexed { index, anim ->
        launch {
            if (isRepeating) {
                anim.updateBounds(0f, 100f)
                delay((index * delayStep).toLong())
                anim.animateTo(
                    targetValue = 100f,
                    animationSpec = repeatable(
                        iterations = 4,
                        animation = tween(durationMillis = durationMillis, easing = LinearEasing),
                        repeatMode = RepeatMode.Reverse
                    )
                )
            } else {
                anim.snapTo(0f)
            }
        }
    }
}
