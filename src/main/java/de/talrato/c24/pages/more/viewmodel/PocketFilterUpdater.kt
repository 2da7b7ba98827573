/*
 * Narrows the given pockets to those missing share permission, stores them on MoreTabViewModel and
 * keeps its pocket sheet state in line with that list.
 */
package de.talrato.c24.pages.more.viewmodel

import de.talrato.c24.account.pages.moreTab.sheet.pocketSheet.MoreTabPocketSelectionSheetState
import de.talrato.c24.account.pages.savingsRules.selection.screen.isSharePermissionMissing
import de.talrato.c24.base.pockets.data.PocketEntity
import kotlinx.coroutines.flow.update

class PocketFilterUpdater(
    private val viewModel: MoreTabViewModel
) {

    suspend operator fun invoke(currentPockets: List<PocketEntity>) {
        val pockets = currentPockets.filter { pocketEntity ->
            pocketEntity.isSharePermissionMissing()
        }
        viewModel.pockets = pockets
        if (pockets.isNotEmpty()) {
            viewModel.pocketSheetState.update {
                // An existing state keeps its visibility and only swaps the list, while a new
                // state starts hidden.
                it?.copy(pocketList = pockets) ?: MoreTabPocketSelectionSheetState(
                    isSheetVisible = false,
                    pocketList = pockets
                )
            }
        } else {
            // When no pockets are left, the sheet state is cleared to null.
            viewModel.pocketSheetState.value = null
        }
    }
}
