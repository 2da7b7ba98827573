/*
 * Dismisses the dialog by clearing dialogData, and also navigates back when constructed with
 * shouldRetry set to true.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.viewModel

import kotlinx.coroutines.flow.update

class UpdateStateThenRetryAltLambda(private val viewModel: PocketTypeSelectionViewModel, private val shouldRetry: Boolean) : () -> Unit {
    override fun invoke() {
        viewModel.uiState.update { it.copy(dialogData = null) }
        if (shouldRetry) viewModel.navigateBack()
    }
}
