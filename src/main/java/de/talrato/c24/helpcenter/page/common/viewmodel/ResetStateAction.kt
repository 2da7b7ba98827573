/*
 * Asks the view model to show a message for its current search query, passing true.
 */
package de.talrato.c24.helpcenter.page.common.viewmodel

class ResetStateAction(private val viewModel: HelpCenterViewModel) {
    suspend fun invoke() {
        viewModel.showMessage(viewModel.searchQuery, true)
    }
}
