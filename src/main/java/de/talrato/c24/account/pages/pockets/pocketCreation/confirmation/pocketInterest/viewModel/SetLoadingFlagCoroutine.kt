/*
 * Writes the given flag into the view model's initial-state value.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.confirmation.pocketInterest.viewModel

internal fun PocketInterestViewModel.setLoadingFlag(state: Boolean) {
    _initialState.value = state
}
