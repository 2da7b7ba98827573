/*
 * Puts each non-null selected card state into the view model's shared state, rebuilds the list
 * items and emits Unit upstream. A null state is forwarded as null with no other effect.
 */
package de.talrato.c24.payment.cardsettings.viewmodel

import de.talrato.c24.payment.cardsettings.data.CurrentCardState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Represents a stream data flow of [CurrentCardState]
 */
internal class SelectedCardCollector(
    private val upstream: FlowCollector<Unit?>,
    private val viewModel: CardSettingsViewModel,
) : FlowCollector<CurrentCardState?> {

    override suspend fun emit(value: CurrentCardState?) {
        value?.let {
            val cardSettingsState = viewModel.cardSettingsState
            // This assignment comes before buildListItems, so the rebuild runs after the new state
            // is stored.
            cardSettingsState.currentCardState = value
            viewModel.buildListItems()
            upstream.emit(Unit)
        } ?: upstream.emit(null)
    }
}
