/*
 * Holds the source picker's input: physical cards paired with personalized information, and the
 * rule data whose card id marks the selected card.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.generic.source

import de.talrato.c24.account.pages.savingsRules.roundingUp.RoundingUpData
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.base.data.nameOnCard.PersonalizedCardInformation

data class RoundingUpSourceState(
    var cards: List<Pair<PhysicalCardDataEntity, PersonalizedCardInformation>> = emptyList(),
    var ruleData: RoundingUpData = RoundingUpData(),
)
