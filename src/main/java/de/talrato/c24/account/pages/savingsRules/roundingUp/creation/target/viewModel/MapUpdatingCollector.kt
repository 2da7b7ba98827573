package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.target.viewModel

import kotlinx.coroutines.flow.FlowCollector

internal class MapUpdatingCollector(
    private val downstream: FlowCollector<Unit>,
    private val viewModel: RoundingUpCreationViewModel,
) : FlowCollector<Map<String, Any?>> {

    override suspend fun emit(value: Map<String, Any?>) {
        viewModel.state.accounts = value
        downstream.emit(Unit)
    }
}
