/*
 * Removes the invitation for the stored uuid and account number, shows a toast only on a true
 * result, and pops the back stack in either case.
 */
package de.talrato.c24.account.pages.sharedAccounts.removeInvitation.viewModel

import de.c24.bankapp.R
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.popBackStackTo
import kotlinx.coroutines.CoroutineScope

internal class RemoveInvitationJob(private val viewModel: RemoveInvitationViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing happens until onCreate has filled the state.
        val state = viewModel.state ?: return
        viewModel.loadingLiveData.value = true
        try {
            val result = viewModel.sharedAccountRepository.updateAccountSettings(state.uuid, state.accountNumber)
            if (result) {
                val infoToast = viewModel.getApp().getString(R.string.shared_account_remove_invitation_toast)
                viewModel.toastLiveData.value = ConsumableValue(infoToast)
            }
            viewModel.navigationDelegate.popBackStackTo()
        } finally {
            // Also runs when the repository throws, so the loading flag is cleared while the
            // exception propagates and no navigation happens.
            viewModel.loadingLiveData.value = false
        }
    }
}
