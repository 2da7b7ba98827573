/*
 * Records each emitted contact-book visibility flag on the view model, then forwards a plain
 * signal to the delegate collector.
 */
package de.talrato.c24.pages.banking.sheets.receiveMoney.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class PermissionFlowCollector(
    private val delegate: FlowCollector<Unit>,
    private val viewModel: ReceiveMoneyViewModel
) : FlowCollector<Boolean> {
  override suspend fun emit(value: Boolean) {
    viewModel.isContactBookVisible = value
    delegate.emit(Unit)
  }
}
