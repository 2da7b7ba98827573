/*
 * Saves each emitted flag as the view model's pockets-feature setting, then signals upstream with
 * Unit instead of the value.
 */
package de.talrato.c24.pages.more.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class BooleanStateEmitter(
    private val upstream: FlowCollector<Unit>,
    private val viewModel: MoreTabViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.isPocketsFeatureEnabled = value
        upstream.emit(Unit)
    }
}
