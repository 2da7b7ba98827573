/*
 * Sets dialogData in the UI state to null to close the dialog, and navigates back only when
 * constructed with shouldRefresh true.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.viewModel

import kotlinx.coroutines.flow.update

class HideLoadingSilentLambda(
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
