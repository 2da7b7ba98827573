/*
 * Filters each emitted physical card list against a logical card list and savings settings fixed
 * at construction, pairs each kept card with its personalized information and passes the result
 * downstream.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.generic.source.useCase

import de.talrato.c24.base.data.banking.card.LogicalCardDataEntity
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.base.data.nameOnCard.PersonalizedCardInformation
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleSettingsEntity
import de.talrato.c24.base.data.savingsrule.overview.SavingsSourceType
import kotlinx.coroutines.flow.FlowCollector

class RoundingUpCardFilterCollector(
    private val upstream: FlowCollector<List<Pair<PhysicalCardDataEntity, PersonalizedCardInformation>>>,
    private val cards: List<LogicalCardDataEntity>?,
    private val savingsOverview: SavingsRuleSettingsEntity?,
    private val useCase: RoundingUpSourceUseCase,
) : FlowCollector<List<PhysicalCardDataEntity>> {

    override suspend fun emit(values: List<PhysicalCardDataEntity>) {
        val filterCards = values.mapNotNull {
            // A physical card is matched to its logical card by logicalCardId; no match, a null
            // cards list or a null cardType drops it.
            val card = cards?.find { card -> card.entityId == it.logicalCardId }
            when {
                card?.cardType == null -> null
                // This check does not depend on the card, so with no overview, or no Card source
                // type in roundingUp.sourceable, every list is emitted empty.
                savingsOverview?.let { overview ->
                    SavingsSourceType.Card in overview.roundingUp.sourceable
                } != true -> null
                else -> it
            }
        }.map {
            val info = useCase.nameOnCardRepository.forPhysicalCard(it)
            it.to(info)
        }

        upstream.emit(filterCards)
    }
}
