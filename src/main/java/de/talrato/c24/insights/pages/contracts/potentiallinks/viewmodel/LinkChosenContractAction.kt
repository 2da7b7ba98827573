/*
 * Links the view model's chosen contract to the contract with the given id. It then forces a
 * refresh of the contracts flow and opens the detail page for the id returned by the link call.
 * Tracking fires first, even when no contract is chosen. Both early returns, for no chosen
 * contract or a null link result, still run finally, which clears this id's loading flag and
 * isLoading. A BaseResponseException is only logged.
 */
package de.talrato.c24.insights.pages.contracts.potentiallinks.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.exceptions.BaseResponseException

class LinkChosenContractAction(
    private val viewModel: ContractLinkViewModel,
    private val contractId: String
) {
    suspend operator fun invoke() {
        viewModel.getTracker().trackMatomoEvent("contractLink", "click", "linkContract")

        try {
            val chosenContractId = viewModel.contract?.id ?: return
            val linkedContractId = with(viewModel) {
                linkContractUseCase(chosenContractId, contractId) ?: return
            }
            viewModel.requestContractsV2FlowUseCase(forceRefresh = true)
            viewModel.openContractDetail(linkedContractId)
        } catch (exception: BaseResponseException) {
            viewModel.logInfo("[LinkContractV2ViewModel] Exception when linking $contractId to ${viewModel.contract?.id}")
        } finally {
            viewModel.uiState.isContractLoadingMap[contractId] = false
            viewModel.isLoading.value = false
        }
    }
}
