/*
 * Renames an account. It first shows the progress layout, then calls the rename use case, then
 * hides the progress layout and flags success. UpdateAccountNameCoroutine stores the arguments and
 * exposes the rename as a suspend lambda that can be launched.
 */
package de.talrato.c24.pages.banking.accountEdit.viewmodel

import de.talrato.c24.base.data.accountEdit.AccountEditState
import kotlinx.coroutines.CoroutineScope

internal suspend fun AccountEditViewModel.updateAccountName(
    accountId: String,
    isDefault: Boolean,
    accountName: String
) {
    // Setting LiveData.value must happen on the main thread, so the caller has to launch this on
    // the main dispatcher.
    resultLiveData.value = AccountEditState(
        progressLayoutVisibility = true
    )
    // The use case takes the name before isDefault, which is the reverse of this function's
    // parameter order.
    updateBankAccountNameUseCase(accountId, accountName, isDefault)
    resultLiveData.value = AccountEditState(
        progressLayoutVisibility = false,
        nameChangeSuccessful = true
    )
}

/** The account name change as the job the submit action launches. */
class UpdateAccountNameCoroutine(
    private val viewModel: AccountEditViewModel,
    private val accountId: String,
    private val isDefault: Boolean,
    private val accountName: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.updateAccountName(accountId, isDefault, accountName)
}
