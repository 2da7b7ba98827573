package de.talrato.c24.signup.pages.generic.nameOnCard.viewmodel

import de.talrato.c24.base.data.card.CardColor
import kotlinx.coroutines.CoroutineScope

// Stores the card's color for the current account plan when it differs and marks the card as selected.
internal class CardColorSyncLambda(
    private val viewModel: NameOnCardViewModel,
    private val card: CardColor,
) {

    suspend operator fun invoke(it: CoroutineScope) {
        // Without a plan or key nothing is stored and the selection stays unchanged.
        val currentAccountPlan = viewModel.accountPlan ?: return
        val accountPlanKey = currentAccountPlan.key ?: return
        val selectedColor = card.color

        val plan = viewModel.accountPlanRepository.setPlan(accountPlanKey)

        // updateCardColor runs only when setPlan's result differs from the card's color.
        if (plan != selectedColor) viewModel.accountPlanRepository.updateCardColor(
            selectedColor,
            accountPlanKey
        )
        viewModel.selectedCard = CardColor.select(card)
    }
}
