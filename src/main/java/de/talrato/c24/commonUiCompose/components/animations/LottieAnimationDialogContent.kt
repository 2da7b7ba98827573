/*
 * Wraps WaveAnimation in an object that can be called later, passing content as wave, fullScreen
 * as invokeAnimation and position as waveLifetime.
 */
package de.talrato.c24.commonUiCompose.components.animations

import androidx.compose.runtime.Composable
import de.talrato.c24.base.navigation.WaveAnimation
class LottieAnimationDialogContent(
    val content: Wave,
    val fullScreen: Boolean,
    val position: Int
) {
    @Composable
    operator fun invoke() {
        WaveAnimation(wave = content, invokeAnimation = fullScreen, waveLifetime = position)
    }
}
