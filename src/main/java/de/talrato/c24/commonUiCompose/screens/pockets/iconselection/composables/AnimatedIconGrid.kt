/*
 * Stores a selected icon, the icons to offer, a color and a click handler. When invoked with an
 * AnimatedVisibilityScope, it renders them through PocketIconList and passes each value on as
 * given.
 */
package de.talrato.c24.commonUiCompose.screens.pockets.iconselection.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import de.talrato.c24.base.pockets.data.PocketColor
import de.talrato.c24.base.pockets.data.PocketIconData

internal class AnimatedIconGrid(
    private val icon: PocketIconData,
    private val icons: List<PocketIconData>,
    private val color: PocketColor,
    private val onIconClick: (PocketIconData) -> Unit,
    ) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        PocketIconList(
            data = icon,
            list = icons,
            color = color,
            onIconClick = onIconClick
        )
    }
}
