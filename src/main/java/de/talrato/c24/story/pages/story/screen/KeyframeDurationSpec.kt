/*
 * Configures a float keyframes animation to last 500 milliseconds, usable as the builder block
 * passed to keyframes.
 */
package de.talrato.c24.story.pages.story.screen

import androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig

internal object KeyframeDurationSpec : (KeyframesSpecConfig<Float>) -> Unit {
    override fun invoke(config: KeyframesSpecConfig<Float>) {
        config.durationMillis = 500
    }
}
