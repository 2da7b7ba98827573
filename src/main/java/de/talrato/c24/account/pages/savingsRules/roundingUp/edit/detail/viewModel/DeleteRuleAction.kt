/*
 * Dialog callback that starts DeleteRuleCoroutine for the given rule inside the view model's
 * scope, so the deletion keeps running after the dialog closes.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.detail.viewModel

import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleEntity
import kotlinx.coroutines.launch

class DeleteRuleAction(
    private val viewModel: RoundingUpRuleEditDetailViewModel,
    private val rule: SavingsRuleEntity
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch { DeleteRuleCoroutine(viewModel, rule)() }
    }
}
