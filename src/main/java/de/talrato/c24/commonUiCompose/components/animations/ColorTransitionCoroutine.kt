/*
 * Plays a two-step color change on the given Animatable when enabled: first to startColor using
 * colorSpec, then to endColor.
 */
package de.talrato.c24.commonUiCompose.components.animations

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Color

internal class ColorTransitionCoroutine(
    private val enabled: Boolean,
    private val spec: Animatable<Color, *>,
    private val startColor: Color,
    private val colorSpec: AnimationSpec<Color>,
    private val endColor: Color,
) {
    suspend fun animate() {
        // When disabled, the Animatable keeps its current value.
        if (!enabled) return
        spec.animateTo(
            startColor,
            colorSpec
        )
        // Starts only after the first animation finishes and always takes 200 ms.
        spec.animateTo(endColor, tween(200))
    }
}
