/*
 * Renders the personalized card in the card selection view from each non-null event, using the
 * card label as the main label and the card number as its additional info. A null event leaves the
 * view untouched.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.detail

import de.talrato.c24.account.databinding.SavingsRuleSelectionBinding
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.CardSelectionData

internal class RoundingUpEventCollector(
    private val binding: SavingsRuleSelectionBinding
) {
    suspend operator fun invoke(event: CardSelectionData?) {
        event?.let {
            binding.cardSelection.showPersonalizedCard(
                personalizedCardInformation = it.cardInformation,
                cardLabel = it.cardLabel,
                cardLabelAdditionalInfo = it.cardNumber
            )
        }
    }
}
