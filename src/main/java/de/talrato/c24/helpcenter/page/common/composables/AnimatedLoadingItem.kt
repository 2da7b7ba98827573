/*
 * Renders a lazy-list row with a centered wave loading animation that appears and disappears
 * through the given enter and exit transitions. The caller builds the item with its visibility and
 * transitions, then invokes it with the row's LazyItemScope so the box can also animate its
 * placement.
 */
package de.talrato.c24.helpcenter.page.common.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.talrato.c24.commonUiCompose.components.animations.WaveAnimation
import de.talrato.c24.commonUiCompose.theme.AppTheme

class AnimatedLoadingItem(
    private val visible: Boolean,
    private val enterTransition: EnterTransition,
    private val exitTransition: ExitTransition
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope
    ) {
        AnimatedVisibility(
            visible = visible,
            enter = enterTransition,
            exit = exitTransition
        ) {
            // The item scope is entered explicitly because animateItem is a LazyItemScope
            // extension, which AnimatedVisibility's own content scope does not supply.
            with(itemScope) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = AppTheme.shapes.medium)
                        .animateItem()
                ) {
                    // The wave uses the theme's primary color, and the 8.dp argument is passed on
                    // to WaveAnimation unchanged.
                    WaveAnimation(Modifier.align(Alignment.Center), 8.dp, color = AppTheme.colors.primary)
                }
            }
        }
    }
}
