/*
 * Renames a bank account through the view model's name update use case and holds the view model's
 * mutableErrors flag at true while the call runs. If the call returns normally, it posts a toast
 * string resource as a one-shot ConsumableValue event.
 */
package de.talrato.c24.account.pages.accountOverview.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.lifecycle.ConsumableValue

internal class RenameAccountLambda(
    private val viewModel: AccountOverviewViewModel,
    private val accountId: String,
    private val isDefault: Boolean,
    private val newName: String,
) {
    suspend operator fun invoke() {
        viewModel.mutableErrors.value = true
        try {
            viewModel.updateBankAccountNameUseCase(
                consentId = accountId,
                bankConnectionId = newName,
                skipFetchBankConnections = isDefault,
            )

            viewModel.mutableEvents.value = ConsumableValue(R.string.banking_edit_change_account_name_successful_toast)
        } finally {
            // This runs in finally, so the flag drops back to false even when the use case throws,
            // and the exception still reaches the caller.
            viewModel.mutableErrors.value = false
        }
    }
}
