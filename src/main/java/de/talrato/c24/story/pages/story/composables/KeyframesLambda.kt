/*
 * Sets up a keyframes animation to last 500 ms, leaving its delay at the default.
 */
package de.talrato.c24.story.pages.story.composables

import androidx.compose.animation.core.KeyframesSpec

internal data object KeyframesLambda : Function1<KeyframesSpec.KeyframesSpecConfig<*>, Unit> {
    override fun invoke(p1: KeyframesSpec.KeyframesSpecConfig<*>) {
        p1.durationMillis = 500
    }
}
