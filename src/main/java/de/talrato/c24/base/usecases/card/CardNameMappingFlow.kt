package de.talrato.c24.base.usecases.card

import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.base.data.nameOnCard.PersonalizedCardInformation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Ergänzt jede Karte einer Emission um ihre Namensinformationen und gibt die Paare
 * in gleicher Reihenfolge weiter.
 */
class CardNameMappingFlow(
    private val upstream: FlowCollector<List<Pair<PhysicalCardDataEntity, PersonalizedCardInformation?>>>,
    private val cardNameUseCase: CardNameDependencies,
) : FlowCollector<List<PhysicalCardDataEntity>> {
    /**
     * Lookups run one after another in list order, and an empty list still emits an empty list.
     */
    override suspend fun emit(lst: List<PhysicalCardDataEntity>) {
        val results = lst.map { card ->
            card to cardNameUseCase.nameOnCardRepository.forPhysicalCard(card)
        }
        // Emits once per incoming list, after every lookup has finished.
        upstream.emit(results)
    }
}
