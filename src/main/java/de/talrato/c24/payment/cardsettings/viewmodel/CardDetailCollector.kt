/*
 * Stores each non-null current card state in the view model, rebuilds its list items, then signals
 * upstream with Unit, or with null when no card state arrives.
 */
package de.talrato.c24.payment.cardsettings.viewmodel

import de.talrato.c24.payment.cardsettings.data.CurrentCardState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Represents a stream data flow of [CurrentCardState]
 */
internal class CardDetailCollector(
    private val upstream: FlowCollector<Unit?>,
    private val viewModel: CardSettingsViewModel,
) : FlowCollector<CurrentCardState?> {

    override suspend fun emit(value: CurrentCardState?) {
        // A null value leaves the stored card state and list items as they were.
        value?.let {
            val cardSettingsState = viewModel.cardSettingsState
            cardSettingsState.currentCardState = value
            viewModel.buildListItems()
            upstream.emit(Unit)
        } ?: upstream.emit(null)
    }
}
