/*
 * Each non-null current card state replaces the one held in the view model's shared state and
 * triggers a rebuild of the list items before Unit goes upstream; null is passed on as null.
 */
package de.talrato.c24.payment.cardsettings.viewmodel

import de.talrato.c24.payment.cardsettings.data.CurrentCardState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Represents a stream data flow of [CurrentCardState]
 */
internal class PhysicalCardCollector(
    private val upstream: FlowCollector<Unit?>,
    private val viewModel: CardSettingsViewModel,
) : FlowCollector<CurrentCardState?> {

    override suspend fun emit(value: CurrentCardState?) {
        // Without a card state nothing is stored or rebuilt.
        value?.let {
            val cardSettingsState = viewModel.cardSettingsState
            cardSettingsState.currentCardState = value
            viewModel.buildListItems()
            upstream.emit(Unit)
        } ?: upstream.emit(null)
    }
}
