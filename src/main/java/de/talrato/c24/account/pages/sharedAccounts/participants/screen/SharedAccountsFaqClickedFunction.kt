package de.talrato.c24.account.pages.sharedAccounts.participants.screen

import de.talrato.c24.account.pages.sharedAccounts.participants.viewModel.ParticipantsViewModelListener

/**
 * Callback when the user clicks on the FAQ footer.
 *
 * @param viewModel The ViewModel managing this screen
 */
fun SharedAccountsFaqClickedFunction(viewModel: ParticipantsViewModelListener) {
    // Takes no arguments; the listener decides what the FAQ click opens.
    viewModel.onInvite()
}
