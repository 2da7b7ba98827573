/*
 * Preselects the color saved for the current plan's key and then builds the card preview from the
 * plan's first card design and selectedCardName. Both come from onCreate, so calling this earlier
 * sets nothing.
 */
package de.talrato.c24.account.pages.accountPlanChange.card.viewmodel

internal class LoadDefaultCardColorCoroutine(
    private val viewModel: AccountPlanChangeCardViewModel
) {

    suspend operator fun invoke() {
        val selectedAccountPlan = viewModel.accountPlan
        val key = selectedAccountPlan?.key
        if (selectedAccountPlan != null && key != null) {
            val cardColor = viewModel.getCardColorForAccountPlanChangeUseCase.getCardColor(key)
            viewModel.loadCardColors(
                upsellColorEnum = cardColor,
            )
        }
        // This step runs even when the key is missing; a plan with no card designs leaves the
        // preview unset.
        val selectedCardColor = (viewModel.accountPlan)?.cardDesign?.firstOrNull()
        selectedCardColor?.let { color ->
            viewModel.isLoadingLiveData.value = viewModel.nameOnCardRepository.forCardColor(
                color,
                viewModel.selectedCardName,
                null,
            )
        }
    }
}
