/*
 * Runs a suspending shake loop that writes animated offsets into one shared MutableFloatState.
 * Each swing goes 0 to -20, -20 to 20, then 20 back to 0, with each leg's updater storing every
 * animated value in that state.
 */
package de.talrato.c24.account.pages.account.detail.composables

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Shakes the offset state eight times in a row, then pauses for two seconds; repeats fifty times. */
internal class ShakeAnimationCoroutine(
    private val offsetState: MutableFloatState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each of the 50 bursts is 8 swings × 3 legs × 50 ms = 1200 ms plus a 2000 ms pause, so a
        // full run lasts about 160 s unless cancelled.
        repeat(50) {
            repeat(8) {
                val animationSpec = tween<Float>(
                    durationMillis = 50,
                    easing = FastOutLinearInEasing
                )

                // Each leg starts where the previous one ended, so the offset moves without jumps.
                animate(
                    initialValue = 0f,
                    targetValue = -20f,
                    animationSpec = animationSpec,
                    block = ShakeOffsetUpdater(offsetState)
                )
                animate(
                    initialValue = -20f,
                    targetValue = 20f,
                    animationSpec = animationSpec,
                    block = ShakeRecoilUpdater(offsetState)
                )
                animate(
                    initialValue = 20f,
                    targetValue = 0f,
                    animationSpec = animationSpec,
                    block = ShakeResetUpdater(offsetState)
                )
            }
            // The pause falls only after each burst of eight swings, never between swings.
            delay(2000L)
        }
    }
}
