/*
 * Sets the view model's account selection state back to null, so its observers receive no value.
 */
package de.talrato.c24.pages.banking.startpage.viewModel

/**
 * Resets [StartPageViewModel.accountSelectionState].
 */
internal class ClearErrorStateAction(
    private val viewModel: StartPageViewModel,
) {
    operator fun invoke() {
        viewModel.accountSelectionState.value = null
    }
}
