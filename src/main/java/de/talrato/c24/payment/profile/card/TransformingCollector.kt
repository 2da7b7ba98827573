package de.talrato.c24.payment.profile.card

import de.talrato.c24.account.pages.savingsRules.selection.screen.sortCardsByType
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that sorts each emitted card list by type and maps it to domain cards
 * before forwarding it downstream.
 */
class TransformingCollector(
    delegate: FlowCollector<*>,
    private val mapper: CardRepositoryImpl
) : FlowCollector<ArrayList<*>> {
    /** The downstream collector as the Java flow hands it over (typed by the flow's own T). */
    @Suppress("UNCHECKED_CAST")
    private val delegate = delegate as FlowCollector<List<PhysicalCardDataEntity>>

    override suspend fun emit(value: ArrayList<*>) {
        // Sorting runs on the DTOs before mapping, so the domain list keeps the type order.
        val mapped = mapper.mapToDomainList(
            value
                .sortCardsByType()
        )
        // Each upstream list produces exactly one downstream emission.
        delegate.emit(mapped)
    }
}

/**
 * The domain list of the sorted DAO cards: the ones the repository shows
 * ([CardRepositoryImpl.filterVisibleCards]).
 */
private fun CardRepositoryImpl.mapToDomainList(cards: List<PhysicalCardDataEntity>): List<PhysicalCardDataEntity> =
    filterVisibleCards(ArrayList(cards))
