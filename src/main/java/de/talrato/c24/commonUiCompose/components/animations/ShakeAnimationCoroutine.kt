/*
 * Shakes an offset side to side with a spring for repeat + 1 legs, then reports completion and
 * eases the offset back to 0.
 */
package de.talrato.c24.commonUiCompose.components.animations

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring

suspend fun ShakeAnimationCoroutine(repeat: Int, translateX: Animatable<Float, AnimationVector1D>, desired: Float, stiffness: Float, onFinished: () -> Unit) {
    // Alternates between both sides, from 0 up to and including repeat
    for (index in 0..repeat) {
        translateX.animateTo(desired * if (index % 2 == 0) 1 else -1, spring(stiffness = stiffness))
    }
    // Runs before the offset returns to 0, so the caller is told while the offset is still at plus
    // or minus desired.
    onFinished()
    translateX.animateTo(0f)
}
