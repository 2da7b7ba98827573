/*
 * Confirm callback for the delete dialog: each invocation launches a fresh DeleteRuleCoroutine in
 * the view model's scope, so invoke returns at once and the work ends with that scope.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.edit.detail.viewModel

import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleEntity
import kotlinx.coroutines.launch

class ConfirmDeleteAction(
    private val viewModel: SurplusRuleEditDetailViewModel,
    private val entity: SavingsRuleEntity,
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            DeleteRuleCoroutine(viewModel, entity).run()
        }
    }
}
