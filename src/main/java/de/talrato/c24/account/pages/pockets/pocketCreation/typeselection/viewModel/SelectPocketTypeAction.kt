/*
 * Preselects a pocket type tile. It uses the given type's key, or, when the argument is null, the
 * key of the type chosen by the view model's default use case.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.viewModel

import de.talrato.c24.base.pockets.enums.PocketType
import kotlinx.coroutines.flow.update

class SelectPocketTypeAction(
    private val viewModel: PocketTypeSelectionViewModel): suspend (PocketType?) -> Unit {
    override suspend fun invoke(pocketType: PocketType?) {
        val preSelectedTileKey = pocketType?.key
            ?: viewModel.defaultPocketCreationTypeUseCase
                .determinePocketType()
                .key

        // If no tile matches the key, indexOfFirst gives -1, which is replaced by 0, so the first
        // tile is chosen.
        viewModel.uiState.update {
            it.copy(
                preselectedPocketIndex =
                    it.pocketCreationTypeSelectionTiles.indexOfFirst { tile -> tile.key == preSelectedTileKey }
                        .takeIf { index -> index >= 0 } ?: 0
            )
        }
    }
}
