package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.viewmodel

import de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables.SelectionItem

internal class AccountsCollector(
    val viewModel: ChooseDebitAccountViewModel,
) : suspend (List<SelectionItem>) -> Unit {
  /** As the onEach action of the account list: replaces the shown account items. */
  override suspend fun invoke(accounts: List<SelectionItem>) = emit(accounts)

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
