package de.talrato.c24.pages.banking.startpage.useCase

import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that passes each received list of cards to the card repository.
 *
 * @property upstream Receives the result of the card repository.
 * @property startPageRepository Provides the card repository.
 */
class CardCollector(
    private val upstream: FlowCollector<Any?>,
    private val startPageRepository: StartPageRepositories,
) : FlowCollector<List<*>> {
    /**
     * Hands the received cards to the card repository and emits its result.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: List<*>) {
        // The list goes to insertCards unchanged, and its return value, which may be null, is
        // emitted only after insertCards returns; if it throws, nothing is emitted.
        return upstream.emit(
            startPageRepository.cardRepository.insertCards(
                cards = value as List<PhysicalCardDataEntity>,
            ),
        )
    }
}
