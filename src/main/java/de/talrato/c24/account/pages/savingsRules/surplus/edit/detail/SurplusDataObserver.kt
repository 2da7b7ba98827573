/*
 * Copies each received SurplusData into the generic view model's mutableState, making it the
 * current value held there.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.edit.detail

import de.talrato.c24.account.pages.savingsRules.surplus.generic.SurplusData

class SurplusDataObserver(
    val fragment: SurplusRuleEditDetailFragment
) : suspend (SurplusData) -> Unit {
    override suspend fun invoke(surplusData: SurplusData) {
        fragment.genericViewModelLazy.value.mutableState.value = surplusData
    }
}
