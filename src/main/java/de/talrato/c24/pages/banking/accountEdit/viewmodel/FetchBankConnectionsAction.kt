/*
 * Refetches banking connections; RemoveAccountFlow runs this concurrently after a successful
 * deletion.
 */
package de.talrato.c24.pages.banking.accountEdit.viewmodel

class FetchBankConnectionsAction(private val viewModel: AccountEditViewModel) {
    suspend operator fun invoke() {
        viewModel.bankConnectionsRepository.fetchBankingConnections()
    }
}
