/*
 * Wraps a collector of plain signals so each incoming account state is stored on the view model
 * before the delegate is signalled.
 */
package de.talrato.c24.pages.banking.sheets.receiveMoney.viewmodel

import de.talrato.c24.base.data.account.AccountState
import kotlinx.coroutines.flow.FlowCollector

class AccountStateFlowCollector(
    private val delegate: FlowCollector<Unit>,
    private val viewModel: ReceiveMoneyViewModel
) : FlowCollector<AccountState> {
  override suspend fun emit(value: AccountState) {
    viewModel.accountState = value
    delegate.emit(Unit)
  }
}
