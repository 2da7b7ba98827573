/*
 * Stores each Boolean in viewModel.isParticipant before relaying a Unit downstream, so downstream
 * collectors see the updated value.
 */
package de.talrato.c24.pages.banking.startpage.sheets.sendMoney.viewModel

import kotlinx.coroutines.flow.FlowCollector

internal class OtherAccountsFlowCollector(
    private val downstream: FlowCollector<Unit>,
    private val viewModel: SendMoneyViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.isParticipant = value
        downstream.emit(Unit)
    }
}
