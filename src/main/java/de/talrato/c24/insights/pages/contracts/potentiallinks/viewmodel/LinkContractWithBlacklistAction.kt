/*
 * Puts the given contract on the deny list and refreshes the contracts only when that call returns
 * true. Any exception is logged and not rethrown. The finally block always opens the contract's
 * detail page and clears the dontLinkLoading flag and isLoading, even after a failure.
 */
package de.talrato.c24.insights.pages.contracts.potentiallinks.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo

class LinkContractWithBlacklistAction(
    private val viewModel: ContractLinkViewModel,
    private val contractId: String
) {
    suspend operator fun invoke() {
        try {
            val isContractDenyListed = with(viewModel) {
                blacklistContractUseCase(contractId)
            }
            if (isContractDenyListed) {
                viewModel.requestContractsV2FlowUseCase(forceRefresh = true)
            }
        } catch (exception: Exception) {
            viewModel.logInfo("[LinkContractV2ViewModel] Exception when linking +Exception when blacklisting ${viewModel.contract?.id}")
        } finally {
            viewModel.openContractDetail(contractId)
            viewModel.uiState.isContractLoadingMap["dontLinkLoading"] = false
            viewModel.isLoading.value = false
        }
    }
}
