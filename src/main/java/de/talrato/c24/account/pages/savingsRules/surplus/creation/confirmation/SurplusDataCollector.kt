/*
 * Copies each collected SurplusData into the view model's surplusState, so the latest emission
 * replaces the previous value.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.confirmation

import de.talrato.c24.account.pages.savingsRules.surplus.creation.confirmation.viewModel.SurplusRuleCreationConfirmationViewModel
import de.talrato.c24.account.pages.savingsRules.surplus.generic.SurplusData

internal class SurplusDataCollector(
    private val viewModel: SurplusRuleCreationConfirmationViewModel,
) : suspend (SurplusData) -> Unit {
    override suspend fun invoke(surplusData: SurplusData) {
        viewModel.surplusState.value = surplusData
    }
}
