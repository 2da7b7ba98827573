/*
 * Writes each Boolean it collects into the screen state as the contact book's activated flag, then
 * passes a Unit signal on to the wrapped upstream collector.
 */
package de.talrato.c24.pages.profile.security.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class BooleanStateCollector(private val upstream: FlowCollector<Unit>, private val viewModel: ProfileSecurityViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.screenState.update { currentState ->
            currentState.copy(
                contactBookState = currentState.contactBookState.copy(activated = value)
            )
        }
        // Runs only after the state update above has been applied.
        upstream.emit(Unit)
    }
}
