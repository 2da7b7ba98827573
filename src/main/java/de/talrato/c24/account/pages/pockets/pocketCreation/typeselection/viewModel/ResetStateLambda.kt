/*
 * Clears any dialog from the UI state, and serves as the OK callback of the joint pocket limit
 * dialog.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.viewModel

import kotlinx.coroutines.flow.update

internal class ResetStateLambda(private val viewModel: PocketTypeSelectionViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.uiState.update { it.copy(dialogData = null) }
    }
}
