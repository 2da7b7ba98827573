package de.talrato.c24.account.pages.account.detail.viewmodel

import de.talrato.c24.base.data.transaction.plannedTransaction.PlannedTransactionUiState
import kotlinx.coroutines.flow.update

/** Puts each planned-transactions state of the account into the screen state. */
class PlannedTransactionUpdateCoroutine(private val viewModel: AccountDetailViewModel) :
    suspend (PlannedTransactionUiState) -> Unit {
    override suspend fun invoke(state: PlannedTransactionUiState) {
        viewModel.uiStateFlow.update { it.copy(plannedTransactionState = state) }
    }
}
