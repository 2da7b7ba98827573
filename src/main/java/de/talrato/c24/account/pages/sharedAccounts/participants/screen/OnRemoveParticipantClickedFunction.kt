package de.talrato.c24.account.pages.sharedAccounts.participants.screen

import de.talrato.c24.account.pages.sharedAccounts.participants.viewModel.ParticipantsViewModelListener

/**
 * Callback when the user wants to remove a participant.
 *
 * @param viewModel The ViewModel managing this screen
 */
fun OnRemoveParticipantClickedFunction(
    viewModel: ParticipantsViewModelListener,
    initialFirstName: String,
    initialLastName: String,
) {
    // The card passes the participant's uuid and identifier in these two slots.
    viewModel.onEditParticipant(initialFirstName, initialLastName)
}
