/*
 * Refetches contracts, one of RemoveAccountFlow's five concurrent refreshes after deletion.
 */
package de.talrato.c24.pages.banking.accountEdit.viewmodel

class LoadContractsAction(private val viewModel: AccountEditViewModel) {
    suspend operator fun invoke() {
        viewModel.contractsBaseRepository.fetchContracts()
    }
}
