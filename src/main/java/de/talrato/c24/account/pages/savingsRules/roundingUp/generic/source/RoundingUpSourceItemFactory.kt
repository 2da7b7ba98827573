/*
 * Turns a RoundingUpSourceState into the rows of the rounding-up source card picker: a headline
 * text and a 16-unit spacer, then one CardSelectionData per card pair, in the order the chained
 * comparator gives.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.generic.source

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.applyCornerTypes
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.groupDigitsByFour
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.nullIfBlank
import de.talrato.c24.base.delegates.TextDelegateData
import de.talrato.c24.base.delegates.cardSelection.CardSelectionData
import de.talrato.c24.base.delegates.space.SpaceDelegateData
import de.talrato.c24.base.util.PluralStringResources

class RoundingUpSourceItemFactory(
    @JvmField val textProvider: PluralStringResources,
) {
    fun buildItems(state: RoundingUpSourceState) = ArrayList<Any>().apply {
        this.add(
            TextDelegateData(
                text = textProvider.getString(R.string.rounding_up_creation_card_headline),
                textSize = 17f,
                textColor = R.color.fontSecondary
            )
        )
        this.add(SpaceDelegateData(space = 16))

        val logicalCards = state.cards
            .sortedWith(ChainedCardComparator(PhysicalCardComparator(), this@RoundingUpSourceItemFactory))
            .map {
                // A card counts as selected when the rule's card id equals the card's logical id
                // as a string; if that id matches no card, no row is highlighted or tinted.
                val isSelected = state.ruleData.cardId == it.first.logicalCardId.toString()
                CardSelectionData(
                    physicalCardId = it.first.logicalCardId,
                    personalizedCardInformation = it.second,
                    showCardBlur = false,
                    showArrow = false,
                    cardLabel = it.first.resolveText(textProvider),
                    contentTextString = it.first.cardNumber?.groupDigitsByFour()?.nullIfBlank(),
                    highlightSelectedCard = isSelected,
                    titleColor = R.color.fontPrimary,
                    contentColor = R.color.fontSecondary,
                    selectedCardColor = if (isSelected) {
                        R.color.color_accent_alpha_10
                    } else {
                        R.color.backgroundBox
                    },
                )
            }
        // Corner types are applied to the card rows alone, before they join the list, so the
        // headline and spacer stay outside that step.
        logicalCards.applyCornerTypes()
        this.addAll(logicalCards)
    }
}
