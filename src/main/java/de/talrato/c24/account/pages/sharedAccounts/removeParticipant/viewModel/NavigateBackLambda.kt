package de.talrato.c24.account.pages.sharedAccounts.removeParticipant.viewModel

import de.talrato.c24.base.navigation.popBackStackTo

/**
 * Only pops the back stack; it sends no request and changes no state.
 */
class NavigateBackLambda(private val viewModel: RemoveParticipantViewModel) {
    operator fun invoke() {
        viewModel.navigationDelegate.popBackStackTo()
    }
}
