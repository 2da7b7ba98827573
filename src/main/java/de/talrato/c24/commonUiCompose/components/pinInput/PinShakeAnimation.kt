/*
 * Suspends while the animatable runs linearly from its current value to 1f over durationMillis. If
 * it already holds 1f, nothing visibly moves.
 */
package de.talrato.c24.commonUiCompose.components.pinInput

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

private suspend fun PinShakeAnimation(
    animatable: Animatable<Float, AnimationVector1D>,
    durationMillis: Int
) {
    animatable.animateTo(1f, tween(durationMillis, easing = LinearEasing))
}
