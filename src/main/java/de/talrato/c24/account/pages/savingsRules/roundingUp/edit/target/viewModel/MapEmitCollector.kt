package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.target.viewModel

import kotlinx.coroutines.flow.FlowCollector

class MapEmitCollector(
    val upstream: FlowCollector<Unit>,
    val viewModel: RoundingUpEditViewModel,
) : FlowCollector<Map<*, *>> {

    override suspend fun emit(value: Map<*, *>) {
        // The map is stored before the emission, so downstream readers already see the new
        // accounts.
        viewModel.roundingUpState.accounts = value
        upstream.emit(Unit)
    }
}
