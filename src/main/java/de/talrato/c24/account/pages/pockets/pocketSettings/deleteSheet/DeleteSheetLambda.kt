/*
 * Stores the arguments for the pocket delete sheet. When called from composable code, it passes
 * the UI state flow, both callbacks and the modifier on to PocketSettingsDeleteSheet.
 */
package de.talrato.c24.account.pages.pockets.pocketSettings.deleteSheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.account.pages.pockets.pocketSettings.viewModel.PocketSettingsDeleteSheetUiState
import kotlinx.coroutines.flow.StateFlow

class DeleteSheetLambda(
    val uiState: StateFlow<PocketSettingsDeleteSheetUiState>,
    val onDismiss: () -> Unit,
    val onDelete: () -> Unit,
    val modifier: Modifier,
    val changed: Int,
    val defaults: Int,
) {
    @Composable
    operator fun invoke() {

                PocketSettingsDeleteSheet(
                    uiState,
                    onDelete = onDelete,
                    onDismiss = onDismiss,
                    modifier = modifier)

    }
}
