/*
 * Renders one lazy-grid item whose icon content fades and expands in, or fades and shrinks out,
 * when the visible flag changes. The item scope passed to invoke is not used. The column only
 * supplies the theme background behind the animated area.
 */
package de.talrato.c24.commonUiCompose.screens.pockets.iconselection.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.theme.AppTheme

internal class IconSelectionItemContent(
    private val visible: Boolean,
) : @Composable (LazyGridItemScope) -> Unit {
    @Composable
    override fun invoke(lazyItemScope: LazyGridItemScope) {
        Column(modifier = Modifier.background(AppTheme.colors.background)) {
            // Enter and exit each combine two 500 ms tweens, so opacity and height change together
            // over half a second.
            AnimatedVisibility(
                visible = visible,
                enter = fadeIn(animationSpec = tween(durationMillis = 500)) +
                    expandVertically(animationSpec = tween(durationMillis = 500)),
                exit = fadeOut(animationSpec = tween(durationMillis = 500)) +
                    shrinkVertically(animationSpec = tween(durationMillis = 500)),
                content = { IconContent() },
            )
        }
    }
}
