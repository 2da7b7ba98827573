/*
 * Accepts the draft by setting isAcceptButtonLoading, then asking the repository to accept
 * contractId. If that call returns true, it pops the back stack and sends the success toast text
 * through the view model's channel. The loading flag is cleared afterwards whether the call
 * returned true or false.
 */
package de.talrato.c24.insights.pages.contracts.draftdetail.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.navigation.popBackStackTo
import kotlinx.coroutines.flow.update

internal class AcceptDraftAction(private val viewModel: ContractDraftDetailViewModel) {
    suspend operator fun invoke() {
        viewModel.uiState.update {
            it.copy(isAcceptButtonLoading = true)
        }
        val success = with(viewModel) {
            acceptDraftContractUseCase.repository.acceptContractDraft(contractId)
        }
        if (success) {
            popBackStackTo(viewModel.navigationDelegate)
            val successMessage = viewModel.textProvider.getString(R.string.contract_draft_success_toast)
            viewModel.channel.send(successMessage)
        }
        viewModel.uiState.update {
            it.copy(isAcceptButtonLoading = false)
        }
    }
}
