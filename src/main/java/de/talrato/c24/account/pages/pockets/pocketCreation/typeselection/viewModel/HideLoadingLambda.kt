/*
 * Clears dialogData from the UI state so no dialog is shown, then navigates back only when
 * shouldRefresh is true.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.viewModel

import kotlinx.coroutines.flow.update

class HideLoadingLambda(
    private val viewModel: PocketTypeSelectionViewModel,
    private val shouldRefresh: Boolean
): () -> Unit {
    override fun invoke() {
        viewModel.uiState.update { it.copy(dialogData = null) }
        if (shouldRefresh) {
            viewModel.navigateBack()
        }
    }
}
