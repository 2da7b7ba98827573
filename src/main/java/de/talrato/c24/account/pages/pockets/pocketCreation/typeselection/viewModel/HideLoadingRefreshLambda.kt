/*
 * Removes the dialog from the UI state by setting dialogData to null, then navigates back only if
 * shouldRefresh is true.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.viewModel

import kotlinx.coroutines.flow.update

class HideLoadingRefreshLambda(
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
