/*
 * Hands the loaded savings rule to the repository's saveSavingsRule. On success it shows a toast
 * and pops back to the savings rule overview, keeping that destination on the stack.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.edit.viewModel

import de.c24.bankapp.R
import de.talrato.c24.base.navigation.NavigationUtils2
import kotlinx.coroutines.flow.update

internal suspend fun SalarySplitEditViewModel.deleteSalarySplitRule() {
    // Without a loaded rule nothing happens: the delete dialog stays open and no loading is shown.
    val trueSavingsRule = savingsRule ?: return

    _state.update { it.copy(showDeleteDialog = false, isFullScreenLoading = true) }
    try {
        // The toast and navigation happen only when the repository returns true.
        if (deleteSavingsRuleUseCase.savingsRuleRepository.saveSavingsRule(trueSavingsRule)) {
            _eventChannel.send(textProvider.getString(R.string.savings_rule_salary_split_delete_toast))

            NavigationUtils2.popBackStackTo(
                navigationDelegate = navigationDelegate,
                destinationId = R.id.savingsRuleOverviewFragment,
                inclusive = false,
            )
        }
    } finally {
        _state.update { it.copy(isFullScreenLoading = false) }
    }
}
