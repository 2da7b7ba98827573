/*
 * Delegates to loadRuleSettings with the same rule and coroutine scope, adding nothing else.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.edit.viewModel

import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleEntity
import kotlinx.coroutines.CoroutineScope

internal suspend fun SalarySplitEditViewModel.loadSavingsRule(
    savingsRuleEntity: SavingsRuleEntity,
    scope: CoroutineScope,
) {
    loadRuleSettings(savingsRuleEntity, scope)
}
