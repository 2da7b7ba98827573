package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.viewmodel

import de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables.SelectionItem

internal class AccountsCollector(
    val viewModel: ChooseDebitAccountViewModel,
) {
  /**
   * Replaces only accountItems; all other fields keep the values current at the moment of the
   * swap.
   */
  public suspend fun emit(accounts: List<SelectionItem>) {
    val stateFlow = this.viewModel.viewportState
    var current: InvestmentOfferingCreationChooseDebitAccountScreenUiState
    // Retry until no concurrent writer changed the state in between.
    do {
      current = stateFlow.value
    } while (!stateFlow.compareAndSet(
        expect = current, update = current.copy(accountItems = accounts)
        ))
  }
}
