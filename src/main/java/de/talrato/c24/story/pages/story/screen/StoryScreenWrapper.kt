/*
 * Keeps back, close and a Long-taking callback, and on invoke emits NavigationButtons with all
 * three in that order.
 */
package de.talrato.c24.story.pages.story.screen

import androidx.compose.runtime.Composable

internal class StoryScreenWrapper(
    private val onBack: () -> Unit,
    private val onClose: () -> Unit,
    private val onDeeplink: (Long) -> Unit
) {
    @Composable
    operator fun invoke() {
        NavigationButtons(onBack, onClose, onDeeplink)
    }
}
