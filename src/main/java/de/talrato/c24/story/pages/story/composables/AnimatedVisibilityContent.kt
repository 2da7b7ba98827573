/*
 * Holds a composable lambda on AnimatedVisibilityScope whose only content is the shared loading
 * animation.
 */
package de.talrato.c24.story.pages.story.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import de.talrato.c24.commonUiCompose.components.animations.LoadingAnimation

internal val AnimatedVisibilityContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    LoadingAnimation()
}
