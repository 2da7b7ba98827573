/*
 * Starts the account detail view model's observers in its viewModelScope. It collects the account,
 * its transactions and its transaction repository updates, each handled by its own handler built
 * on the view model. It also launches a one-off account load by number. collect returns once
 * everything is started, without waiting for any of it.
 */
package de.talrato.c24.account.pages.account.detail.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AccountDetailCollector(private val viewModel: AccountDetailViewModel) {
    suspend fun collect(accountId: String) {
        viewModel.getAccountAsFlowUseCase(accountId)
            .onEach(AccountChangeCollector(viewModel))
            .launchIn(scope = viewModel.viewModelScope)

        viewModel.getAccountTransactionsFlowUseCase.invoke(accountId)
            .onEach(AccountListUpdateCoroutine(viewModel))
            .launchIn(scope = viewModel.viewModelScope)

        // This is a single launch, not a flow, so it runs the account load once per call to
        // collect.
        viewModel.viewModelScope.launch(block = LoadAccountByNumberCoroutine(viewModel, accountId))

        viewModel.transactionCategoryChangeUseCase.transactionRepositoryFlow(accountId)
            .onEach(PlannedTransactionUpdateCoroutine(viewModel))
            .launchIn(scope = viewModel.viewModelScope)
    }
}
