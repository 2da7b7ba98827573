/*
 * Adapts nullable selection state for the icon picker and renders it through PocketIconSelection
 * when invoked. The expanded flag becomes the selected argument and the search query becomes the
 * label.
 */
package de.talrato.c24.commonUiCompose.screens.pockets.iconselection.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.base.pockets.data.PocketColor
import de.talrato.c24.base.pockets.data.PocketIconData

internal class IconSelectionScreen(
    private val icon: PocketIconData?,
    private val icons: List<PocketIconData>,
    private val color: PocketColor?,
    private val isExpanded: Boolean,
    private val onIconClick: (PocketIconData) -> Unit,
    private val modifier: Modifier,
    private val query: String,
    private val onQueryChange: (String) -> Unit
) {
    @Composable
    operator fun invoke() {
        // A missing icon falls back to a default PocketIconData() and a missing color to
        // PocketColor.DarkBlue, so the picker always receives non-null values.
        PocketIconSelection(
            selectedIcon = icon ?: PocketIconData(),
            pocketIcons = icons,
            iconColor = color ?: PocketColor.DarkBlue,
            selected = isExpanded,
            selectIconCallback = onIconClick,
            modifier = modifier,
            label = query,
            onValueChanged = onQueryChange
        )
    }
}
