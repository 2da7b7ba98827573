/*
 * Sets up a keyframes animation to last 500 ms, starting after a 1000 ms delay.
 */
package de.talrato.c24.story.pages.story.composables

import androidx.compose.animation.core.KeyframesSpec

internal data object KeyframesDurationLambda : Function1<KeyframesSpec.KeyframesSpecConfig<*>, Unit> {
    override fun invoke(p1: KeyframesSpec.KeyframesSpecConfig<*>) {
        p1.durationMillis = 500
        p1.delayMillis = 1000
    }
}
