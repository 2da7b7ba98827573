/*
 * Clears dialogData from the UI state first, then navigates back only if shouldRetry was true at
 * construction.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.viewModel

import kotlinx.coroutines.flow.update

class UpdateStateThenRetryLambda(private val viewModel: PocketTypeSelectionViewModel, private val shouldRetry: Boolean) : () -> Unit {
    override fun invoke() {
        viewModel.uiState.update { it.copy(dialogData = null) }
        if (shouldRetry) viewModel.navigateBack()
    }
}
