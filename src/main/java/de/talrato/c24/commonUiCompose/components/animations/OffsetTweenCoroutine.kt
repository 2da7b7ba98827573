/*
 * Animates a color Animatable in two linear legs, first to startOffset and then to endOffset.
 */
package de.talrato.c24.commonUiCompose.components.animations

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Color

/**
 * Tweens the color to [startOffset] and then to [endOffset].
 */
internal class OffsetTweenCoroutine(
    private val spec: Animatable<Color, *>,
    private val startOffset: Color,
    private val durationMillis: Int,
    private val delayMillis: Int,
    private val endOffset: Color,
) {
    suspend fun animate() {
        // Only this first leg waits delayMillis before it moves, so a 300 ms duration with a 100
        // ms delay takes 400 ms.
        spec.animateTo(startOffset, TweenSpec(durationMillis, delayMillis, LinearEasing))
        // Starts once the first leg completes and lasts durationMillis with no delay, which brings
        // the example to 700 ms in total.
        spec.animateTo(endOffset, tween(durationMillis, easing = LinearEasing))
    }
}
