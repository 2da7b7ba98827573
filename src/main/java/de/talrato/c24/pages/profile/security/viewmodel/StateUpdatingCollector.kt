/*
 * Stores each emitted Boolean as the data share toggle's activated flag, then forwards a Unit to
 * the wrapped collector.
 */
package de.talrato.c24.pages.profile.security.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class StateUpdatingCollector(
    private val upstream: FlowCollector<Unit>,
    private val viewModel: ProfileSecurityViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel._screenState.update {
            it.copy(
                dataShareState = it.dataShareState.copy(activated = value),
            )
        }
        // The Unit is forwarded only after the state is updated.
        upstream.emit(Unit)
    }
}
