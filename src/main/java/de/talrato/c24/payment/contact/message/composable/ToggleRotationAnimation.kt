/*
 * Animates rotation to 180f when expanded is true and to 0f otherwise, at constant speed over 300
 * ms, then reports the flipped flag.
 */
package de.talrato.c24.payment.contact.message.composable

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

suspend fun ToggleRotationAnimation(
    rotation: Animatable<Float, AnimationVector1D>,
    expanded: Boolean,
    onToggle: (Boolean) -> Unit
) {
    rotation.animateTo(
        targetValue = if (expanded) 180f else 0f,
        animationSpec = tween(300, easing = LinearEasing)
    )
    // Runs only after animateTo returns, so true is reported as false once the animation has
    // finished. A cancelled animation never reaches this call.
    onToggle(!expanded)
}
