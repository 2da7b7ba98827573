/*
 * Holds a sheet state and view model and, when invoked, renders the PocketSheet composable from
 * them with the view model's dismissPocketSheet as dismiss callback.
 */
package de.talrato.c24.pages.more

import androidx.compose.runtime.Composable
import de.talrato.c24.account.pages.moreTab.sheet.pocketSheet.MoreTabPocketSelectionSheetState
import de.talrato.c24.account.pages.moreTab.sheet.pocketSheet.PocketSheet
import de.talrato.c24.pages.more.viewmodel.MoreTabViewModel

class PocketSheetContent(
    private val sheet: MoreTabPocketSelectionSheetState,
    private val viewModel: MoreTabViewModel,
) {
    @Composable
    operator fun invoke() {
        PocketSheet(sheet, viewModel, viewModel::dismissPocketSheet)
    }
}
