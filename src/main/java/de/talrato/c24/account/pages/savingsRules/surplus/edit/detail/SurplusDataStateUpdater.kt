/*
 * Stores each received SurplusData as the edit detail view model's uiState value, replacing the
 * previous one; SurplusDataObserver writes to the generic view model instead.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.edit.detail

import de.talrato.c24.account.pages.savingsRules.surplus.generic.SurplusData
import de.talrato.c24.account.pages.savingsRules.surplus.edit.detail.viewModel.SurplusRuleEditDetailViewModel

class SurplusDataStateUpdater(
    val viewModel: SurplusRuleEditDetailViewModel
) : suspend (SurplusData) -> Unit {
    override suspend fun invoke(surplusData: SurplusData) {
        viewModel.uiState.value = surplusData
    }
}
