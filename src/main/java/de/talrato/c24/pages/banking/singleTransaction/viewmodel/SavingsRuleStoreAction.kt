/*
 * Stores the savings rule emitted for a transaction and republishes the UI state. A null emission
 * means the rule is not stored yet, so a fetch is started for it.
 */
package de.talrato.c24.pages.banking.singleTransaction.viewmodel

import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleEntity
import kotlinx.coroutines.launch

internal class SavingsRuleStoreAction(
    private val viewModel: SingleTransactionViewModel,
    private val ruleId: String,
) {
    suspend operator fun invoke(rule: SavingsRuleEntity?) {
        viewModel.savingsRule = rule
        when {
            // The fetch runs in its own coroutine, so the state is published immediately with a
            // null rule rather than waiting for the network.
            rule == null -> viewModel.viewModelScope.launch {
                SavingsRuleFetchAction(viewModel, ruleId).invoke()
            }
        }
        viewModel.publishUiState()
    }
}
