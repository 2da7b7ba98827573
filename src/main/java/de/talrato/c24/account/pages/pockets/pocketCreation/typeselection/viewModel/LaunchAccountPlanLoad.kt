/*
 * Loads the C24Max account plan in the view model's coroutine scope when invoked, with a
 * full-screen loader shown around the load.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.viewModel

import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class LaunchAccountPlanLoad(private val viewModel: PocketTypeSelectionViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            viewModel.uiState.update { it.copy(isFullScreenLoading = true) }
            // The loader flag is cleared only after this call returns.
            viewModel.accountPlanChangeHandler.loadAccountPlan(AccountPlanEnum.C24Max)
            viewModel.uiState.update { it.copy(isFullScreenLoading = false) }
        }
    }
}
