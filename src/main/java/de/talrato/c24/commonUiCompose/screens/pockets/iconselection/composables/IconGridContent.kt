/*
 * Holds the selected icon, the icons to show, their color and the click handler. When invoked, it
 * renders them through PocketIconList with each value forwarded unchanged.
 */
package de.talrato.c24.commonUiCompose.screens.pockets.iconselection.composables

import androidx.compose.runtime.Composable
import de.talrato.c24.base.pockets.data.PocketColor
import de.talrato.c24.base.pockets.data.PocketIconData

internal class IconGridContent(
    private val icon: PocketIconData,
    private val icons: List<PocketIconData>,
    private val color: PocketColor,
    private val onIconClick: (PocketIconData) -> Unit,
) {
    @Composable
    operator fun invoke() {
        PocketIconList(
            data = icon,
            list = icons,
            color = color,
            onIconClick = onIconClick
        )
    }
}
