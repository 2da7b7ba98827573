/*
 * Builds the recurring-transactions tile state from the given entity and network state. It adds
 * the view model's feature flag and the repository's contract-identification status.
 */
package de.talrato.c24.insights.pages.analysisDashboard.viewmodel

import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.insights.database.RecurringTransactionsEntity
import de.talrato.c24.insights.pages.analysisDashboard.viewmodel.data.RecurringTransactionsState

public class RecurringStateCombineCoroutine(private val viewModel: AnalysisDashboardViewModel) {
  public suspend operator fun invoke(recurringTransactions: RecurringTransactionsEntity?, state: NetworkState): RecurringTransactionsState {
    // A null entity gives an empty contract list rather than failing.
    val contracts = recurringTransactions?.recurringTxs.orEmpty()
    // Also stored as recurringViewState, so the tile shows exactly the state returned here.
    return RecurringTransactionsState(
      viewModel.isRecurringTxEnabled,
      state,
      viewModel.isContractIdentificationEnabledUseCase.repository.hasContractIdentification(),
      contracts,
    ).also { viewModel.recurringViewState = it }
  }
}
