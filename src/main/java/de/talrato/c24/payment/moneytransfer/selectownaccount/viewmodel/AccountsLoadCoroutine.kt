/*
 * Refreshes accounts through the view model's use case and, on any Exception, flags that no
 * accounts are available.
 */
package de.talrato.c24.payment.moneytransfer.selectownaccount.viewmodel

class AccountsLoadCoroutine(
    private val viewModel: SelectOwnAccountViewModel
) {
    suspend fun run() {
        try {
            viewModel.refreshAccountsUseCase.refresh(false)
        } catch (exception: Exception) {
            viewModel.noAccountsLiveData.value = true
        }
    }

}
