/*
 * Builds the card list for the rounding-up source picker. The call itself suspends to load the
 * card details and the savings rule page once. The returned cold flow, when collected, follows the
 * repository's observed cards and runs each emission through RoundingUpCardFilterCollector with
 * that single snapshot. Later card updates are therefore still filtered against the details and
 * settings loaded at call time.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.generic.source.useCase

import de.talrato.c24.base.data.banking.card.CardRepository
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.base.data.nameOnCard.NameOnCardFactory
import de.talrato.c24.base.data.nameOnCard.PersonalizedCardInformation
import de.talrato.c24.base.data.savingsrule.SavingsRuleRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RoundingUpSourceUseCase(
    val cardRepository: CardRepository,
    val nameOnCardRepository: NameOnCardFactory,
    private val savingsRuleRepository: SavingsRuleRepository,
) {
    suspend fun loadCardsWithRules(): Flow<List<Pair<PhysicalCardDataEntity, PersonalizedCardInformation>>> {
        val cards = cardRepository.loadCardDetails()
        val savingsOverview = savingsRuleRepository.fetchSavingsRulePage()

        val cardsFlow = cardRepository.observeCards()
        // Filters each emitted card list and pairs the cards with their personalized information
        return flow {
            cardsFlow.collect(RoundingUpCardFilterCollector(this, cards, savingsOverview, this@RoundingUpSourceUseCase))
        }
    }
}
