/*
 * Runs when the deletion dialog's confirm button is clicked: it starts RemoveAccountFlow for the
 * selected account through launchSingleJob.
 */
package de.talrato.c24.pages.banking.accountEdit.viewmodel

import androidx.lifecycle.viewModelScope

import de.talrato.c24.base.data.accountEdit.AccountEditState

class RemoveAccountAction(private val viewModel: AccountEditViewModel) : () -> Unit {
    override fun invoke() {
        val accountName = viewModel.selectedAccount?.accountNumber
        accountName?.let {
            viewModel.launchSingleJob(
                viewModel.viewModelScope,
                block = { RemoveAccountFlow(viewModel, it).invoke() }
            )
        } ?: run {
            // With no selected account number nothing is deleted, and the UI gets a failed
            // deletion state.
            viewModel.resultLiveData.value = AccountEditState(deletionSuccessful = false)
        }
    }
}
