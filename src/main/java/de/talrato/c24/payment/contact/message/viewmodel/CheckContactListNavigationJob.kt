/*
 * Dismisses the topmost open chat overlay, or leaves the chat when no overlay is open. One call
 * changes exactly one thing, so a back press first closes the full GIF dialog, then the small one,
 * and only then navigates.
 */
package de.talrato.c24.payment.contact.message.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.navigation.popBackStackTo
import kotlinx.coroutines.flow.update

class CheckContactListNavigationJob(private val viewModel: ContactMessageViewModel) {

    suspend fun invoke() {
        when {
            // The order of checks sets the priority: when both dialogs are flagged, this call
            // clears only the full one. Clearing the small dialog also hides the GIF search.
            // Otherwise the back stack is popped to the contact list, with NavigateBackAction
            // passed as orElse.
            viewModel.uiState.value.showFullGiphyDialog -> viewModel.uiState.update {
                it.copy(showFullGiphyDialog = false)
            }
            viewModel.uiState.value.showSmallGiphyDialog -> viewModel.uiState.update {
                it.copy(showSmallGiphyDialog = false, showGiphySearch = false)
            }
            else -> viewModel.navigationDelegate.popBackStackTo(
                destinationId = R.id.contactListFragment,
                inclusive = false,
                orElse = NavigateBackAction(viewModel)
            )
        }
    }
}
