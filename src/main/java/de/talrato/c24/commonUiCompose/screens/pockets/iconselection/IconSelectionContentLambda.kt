/*
 * Holds everything the pocket icon grid needs and draws it on invoke, so the grid can be passed
 * around as a composable object. The listener is given to the grid as its callback, so selection
 * and search events from the grid reach it.
 */
package de.talrato.c24.commonUiCompose.screens.pockets.iconselection

import androidx.compose.runtime.Composable
import de.talrato.c24.base.pockets.data.PocketColor
import de.talrato.c24.base.pockets.data.PocketIconCategoryData
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.commonUiCompose.components.buttons.pocketIconGrid

internal class IconSelectionContentLambda(
    private val sections: List<PocketIconCategoryData>,
    private val iconColor: PocketColor,
    private val selectedIcon: PocketIconData,
    private val owner: IconSelectionListener,
    private val selectable: Boolean,
    private val icons: List<PocketIconData>,
    private val searchText: String,
) {
    @Composable
    operator fun invoke() {
        // Two names change on the way in: iconColor is passed as color and selectedIcon as data.
        // The other values keep their names.
        pocketIconGrid(
            sections = sections,
            color = iconColor,
            data = selectedIcon,
            callback = owner,
            selectable = selectable,
            icons = icons,
            searchText = searchText,
        )
    }
}
