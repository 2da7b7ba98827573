/*
 * Handles the rename dialog's save button by launching UpdateAccountNameCoroutine with the
 * selected account's number, its isInternal flag and the view model's accountName.
 */
package de.talrato.c24.pages.banking.accountEdit.viewmodel

import androidx.lifecycle.viewModelScope


class SubmitAccountNameChange(private val viewModel: AccountEditViewModel) : () -> Unit {
    override fun invoke() {
        val account = viewModel.selectedAccount
        val accountId = account?.accountNumber
        val isDefault = account?.isInternal
        val newName = viewModel.accountName
        // Does nothing if any value is null, for example when no account is selected.
        if (newName != null && accountId != null && isDefault != null) {
            // An unchanged name also returns early, so saving without edits launches no job.
            if (!(viewModel.selectedAccount?.name != newName)) return

            viewModel.launchSingleJob(
                viewModel.viewModelScope,
                block = UpdateAccountNameCoroutine(
                    viewModel,
                    accountId,
                    isDefault,
                    newName
                )
            )
        }
    }
}
