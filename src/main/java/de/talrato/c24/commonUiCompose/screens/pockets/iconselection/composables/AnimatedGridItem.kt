/*
 * Wraps grid content in an AnimatedVisibility controlled by the visible flag, so the item fades
 * and expands in, and fades and shrinks out, whenever the flag changes.
 */
package de.talrato.c24.commonUiCompose.screens.pockets.iconselection.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

internal class AnimatedGridItem(val visible: Boolean) : @Composable (LazyGridItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyGridItemScope) {
        // Each transition runs two 500 ms tweens together, so a toggle takes half a second either
        // way; the fade-in starts from fully transparent.
        AnimatedVisibility(visible = visible, enter = fadeIn(animationSpec = tween(500), initialAlpha = 0.0f) + expandIn(animationSpec = tween(500)), exit = fadeOut(animationSpec = tween(500)) + shrinkOut(animationSpec = tween(500)), content = IconGridComposables.iconGridLambda1 as @Composable AnimatedVisibilityScope.() -> Unit)
    }
}
