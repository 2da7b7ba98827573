/*
 * A no-argument function that launches updateAccount through launchSingleJob, with the stored
 * account's name and shared flag and selectedAccountNumber passed as the iban.
 */
package de.talrato.c24.account.pages.accountOverview.viewmodel

import androidx.lifecycle.viewModelScope

class UpdateAccountLambda(
    val viewModel: AccountOverviewViewModel,
) : Function0<Unit> {
    override operator fun invoke() {
        val bankAccount = viewModel.uiState.bankAccountEntity
        val name: String? = bankAccount?.name
        val isShared: Boolean? = bankAccount?.isShared
        val pendingName: String? = viewModel.selectedAccountNumber
        // Any missing value, or a selectedAccountNumber equal to the current IBAN, ends the call
        // without launching; e.g. an unchanged IBAN means no update is sent.
        if (pendingName == null ||
            name == null ||
            isShared == null ||
            viewModel.uiState.bankAccountEntity
                ?.iban == pendingName
        ) {
            return
        }
        with(viewModel) {
            viewModelScope.launchSingleJob {
                viewModel.updateAccount(
                    accountName = name,
                    sharedAccount = isShared,
                    iban = pendingName,
                )
            }
        }
    }
}
