package de.talrato.c24.story.pages.story.screen

import androidx.compose.animation.core.e0

/**
 * This object holds no state, so every caller gets the same value, 500.
 */
internal object KeyframeDurationSpec : (e0) -> Unit {
    override fun invoke(config: e0) {
        config.a = 500
    }
}
