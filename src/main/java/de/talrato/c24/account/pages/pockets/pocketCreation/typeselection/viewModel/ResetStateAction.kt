/*
 * When invoked, clears any dialog data from the view model's UI state and leaves every other field
 * unchanged.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.viewModel

import kotlinx.coroutines.flow.update

internal class ResetStateAction(private val viewModel: PocketTypeSelectionViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.uiState.update { it.copy(dialogData = null) }
    }
}
