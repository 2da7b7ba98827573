package de.talrato.c24.pages.banking.sheets.receiveMoney.viewmodel

import de.talrato.c24.base.data.account.BankAccount
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of the selected-account flow: only a BankAccount value is stored on the view model;
 * other values leave bankAccount as it is and pass on null.
 */
class ReceiveMoneyFilteringCollector(
    private val delegate: FlowCollector<Unit?>,
    private val viewModel: ReceiveMoneyViewModel
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    delegate.emit((value as? BankAccount)?.let { viewModel.bankAccount = it })
  }
}
