/*
 * Runs one linear animation of the given Animatable to 1f over durationMillis. start suspends
 * until the animation ends or is cancelled, so it must be called from a coroutine.
 */
package de.talrato.c24.commonUiCompose.components.pinInput.generic

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

class AnimatableStartCoroutine(private val animatable: Animatable<Float, *>, private val durationMillis: Int) {
    suspend fun start() {
        animatable.animateTo(
            targetValue = 1f,
            animationSpec = tween(
                durationMillis = durationMillis,
                easing = LinearEasing,
            ),
        )
    }
}
