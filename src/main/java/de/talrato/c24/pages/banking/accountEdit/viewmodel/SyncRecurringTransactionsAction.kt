/*
 * Re-enables recurring transactions through the use case; RemoveAccountFlow runs this after
 * deletion.
 */
package de.talrato.c24.pages.banking.accountEdit.viewmodel

class SyncRecurringTransactionsAction(private val viewModel: AccountEditViewModel) {
    suspend operator fun invoke() {
        viewModel.recurringTransactionsUseCase.setRecurringTransactionsEnabled(true)
    }
}
