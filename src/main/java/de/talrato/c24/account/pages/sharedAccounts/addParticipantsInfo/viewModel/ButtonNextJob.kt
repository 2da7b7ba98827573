/*
 * Records the next-button click, then opens the shared-account invitation with the stored
 * arguments, or the shared accounts selection if onCreate has not filled them.
 */
package de.talrato.c24.account.pages.sharedAccounts.addParticipantsInfo.viewModel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

internal suspend fun AddParticipantsInfoViewModel.buttonNextJob() {
    tracker.trackMatomoEvent(
        "sharedAccountAddParticipants",
        "click",
        "buttonNext"
    )
    // The locals let the null check smart-cast them, which mutable class properties cannot be.
    val participantName = participantName
    val participantEmail = participantEmail
    val isAccountOwner = isAccountOwner
    if (participantName != null && participantEmail != null && isAccountOwner != null) {
        navigationDelegate.navigateToSharedAccountInvitation(
            accountNumber = participantName,
            accountName = participantEmail,
            enableContactButton = isAccountOwner
        )
    } else {
        accountNavigationDelegate.navigateToSharedAccountsSelection()
    }
}
