/*
 * Immutable state for the pocket type selection screen. By default it starts loading, with no
 * tiles, no dialog, no preselection and an empty account list.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.viewModel

import de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.composables.PocketTypeTileData
import de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.data.PocketCreationAccountSelectionList
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.commonUiCompose.components.error.ErrorComponents2

data class PocketCreationTypeSelectionScreenUiState(
    val pocketCreationTypeSelectionTiles: List<PocketTypeTileData> = emptyList(),
    val preselectedPocketIndex: Int? = null,
    val error: ErrorComponents2? = null,
    val dialogData: DialogData? = null,
    val accountSelectionData: PocketCreationAccountSelectionList = PocketCreationAccountSelectionList(emptyList()),
    val showAccountSelectionSheet: Boolean = false,
    val isLoading: Boolean = true,
    val isFullScreenLoading: Boolean = false,
) {
    /**
     * Both flags are derived from constructor values, so each copy recomputes them, and they are
     * left out of equals and copy. When isLoading is false, both are false.
     */
    val showEmptyState = isLoading && pocketCreationTypeSelectionTiles.isEmpty()
    val showTiles = isLoading && pocketCreationTypeSelectionTiles.isNotEmpty()
}
