/*
 * Draws the icon selection header and routes its events to the listener. It passes the current
 * icon, the icon list and the color, and shows searchText as the label. Icon clicks go to
 * onPocketIconSelected and value changes go to onIconNameChanged.
 */
package de.talrato.c24.commonUiCompose.screens.pockets.iconselection

import androidx.compose.runtime.Composable
import de.talrato.c24.base.pockets.data.PocketColor
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.commonUiCompose.screens.pockets.iconselection.composables.PocketIconSelection

internal class IconSelectionItemContent(
    private val selectedIcon: PocketIconData,
    private val icons: List<PocketIconData>,
    private val iconColor: PocketColor,
    private val selectable: Boolean,
    private val searchText: String,
    private val owner: IconSelectionListener,
) {
    @Composable
    operator fun invoke() {
        // New callback objects are created each time this function composes. Each one only holds
        // the listener.
        val onIconClick = IconClickLambda(owner)
        val onSearchTextChange = SearchTextLambda(owner)
        // The selectable flag is passed under the name selected.
        PocketIconSelection(
            selectedIcon = selectedIcon,
            pocketIcons = icons,
            iconColor = iconColor,
            selected = selectable,
            selectIconCallback = onIconClick,
            label = searchText,
            onValueChanged = onSearchTextChange,
        )
    }
}
