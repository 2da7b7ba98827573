/*
 * Zero-argument action that builds a DeclineInvitationCoroutine from the view model and a null
 * second argument, then starts it through launchSingleJob in the view model's coroutine scope.
 * That scope is cancelled when the view model is cleared, which also stops the coroutine.
 */
package de.talrato.c24.account.pages.sharedAccounts.confirmation.info

import de.talrato.c24.account.pages.sharedAccounts.confirmation.info.viewModel.DeclineInvitationCoroutine
import de.talrato.c24.account.pages.sharedAccounts.confirmation.info.viewModel.SharedAccountsConfirmationInfoViewModel
import androidx.lifecycle.viewModelScope

/**
 * Launches [DeclineInvitationCoroutine] as a single job of the view model.
 */
class LoadAccountsAction(private val viewModel: SharedAccountsConfirmationInfoViewModel) : () -> Unit {

    override fun invoke() {
        with(viewModel) {
            viewModel.viewModelScope.launchSingleJob(block = DeclineInvitationCoroutine(viewModel, null))
        }
    }
}
