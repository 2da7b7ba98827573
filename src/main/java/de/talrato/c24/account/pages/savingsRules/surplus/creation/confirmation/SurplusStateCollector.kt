package de.talrato.c24.account.pages.savingsRules.surplus.creation.confirmation

import de.talrato.c24.account.pages.savingsRules.surplus.creation.confirmation.viewModel.SurplusRuleCreationConfirmationViewModel
import de.talrato.c24.account.pages.savingsRules.surplus.generic.SurplusData

/**
 * Hands each state of the surplus creation graph to the confirmation view model, which resolves
 * the chosen accounts from it.
 */
internal class SurplusStateCollector(
    private val viewModel: SurplusRuleCreationConfirmationViewModel,
) : suspend (SurplusData) -> Unit {
    override suspend fun invoke(data: SurplusData) {
        viewModel.surplusState.value = data
    }
}
