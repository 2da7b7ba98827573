/*
 * Turns on the full screen loader in state before calling saveSalarySplitRule.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.edit.viewModel

import kotlinx.coroutines.flow.update

internal suspend fun SalarySplitEditViewModel.showLoading() {
    _state.update { it.copy(isFullScreenLoading = true) }
    saveSalarySplitRule()
}
