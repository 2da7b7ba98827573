package de.talrato.c24.pages.login.paired.screen

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * Shakes the PIN input sideways after a wrong PIN: the offset (in dp) swings out to both sides
 * with a shrinking amplitude and comes back to 0, then [onAnimationEnd] runs. Nothing happens
 * while [invokeAnimation] is false.
 */
@Composable
internal fun Animatable<Float, AnimationVector1D>.WaveAnimation(
    invokeAnimation: Boolean,
    onAnimationEnd: () -> Unit,
) {
    LaunchedEffect(invokeAnimation) {
        if (!invokeAnimation) return@LaunchedEffect
        for (offset in listOf(20f, -20f, 12f, -12f, 6f, -6f, 0f)) {
            animateTo(offset, tween(durationMillis = 50))
        }
        onAnimationEnd()
    }
}
