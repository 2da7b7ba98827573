package de.talrato.c24.payment.profile.card

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that sorts each emitted card list by type and maps it to domain cards
 * before forwarding it downstream.
 */
class TransformingCollector(
    private val delegate: FlowCollector<List<Card>>,
    private val mapper: CardMapper
) : FlowCollector<List<CardDTO>> {
    override suspend fun emit(value: List<CardDTO>) {
        // Sorting runs on the DTOs before mapping, so the domain list keeps the type order.
        val mapped = mapper.mapToDomainList(
            AccountScreenUtils
                .sortCardsByType(value)
        )
        // Each upstream list produces exactly one downstream emission.
        delegate.emit(mapped)
    }
}
