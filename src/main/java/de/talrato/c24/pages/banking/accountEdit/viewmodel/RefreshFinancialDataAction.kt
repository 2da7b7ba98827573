/*
 * Refetches financial data as one of RemoveAccountFlow's post-deletion refreshes.
 */
package de.talrato.c24.pages.banking.accountEdit.viewmodel

class RefreshFinancialDataAction(private val viewModel: AccountEditViewModel) {
    suspend operator fun invoke() {
        viewModel.financialDataRepository.fetchFinancialData()
    }
}
