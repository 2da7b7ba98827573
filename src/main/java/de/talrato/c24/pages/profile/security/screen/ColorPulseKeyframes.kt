/*
 * Supplies keyframes for a Compose color animation as a function object: over 2200 ms the color
 * runs from primary at 0 to secondary at 1000, primary at 1400, then secondary at 1800.
 */
package de.talrato.c24.pages.profile.security.screen

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.ui.graphics.Color

class ColorPulseKeyframes(
    private val primaryColor: Color,
    private val secondaryColor: Color,
) : Function1<KeyframesSpec.KeyframesSpecConfig<Color>, Unit> {
    override fun invoke(keyframesSpecConfig: KeyframesSpec.KeyframesSpecConfig<Color>) {
        with(keyframesSpecConfig) {
            durationMillis = 2200
            primaryColor at 0
            secondaryColor at 1 * 1000
            primaryColor at 1 * 1400
            secondaryColor at 1 * 1800
        }
    }
}
