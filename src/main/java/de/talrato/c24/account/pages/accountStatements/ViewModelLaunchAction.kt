/*
 * Runs from the adapter's submitList call and launches EmitStatementsReadySignalJob in
 * viewModelScope. The job therefore belongs to the view model rather than the view, and does not
 * end when the view is destroyed.
 */
package de.talrato.c24.account.pages.accountStatements

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.accountStatements.viewModel.AccountStatementViewModel
import de.talrato.c24.account.pages.accountStatements.viewModel.EmitStatementsReadySignalJob
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils

class ViewModelLaunchAction(
    private val viewModel: AccountStatementViewModel
) : Function0<Unit> {
    override fun invoke() {
        CoroutineUtils.launch(viewModel.viewModelScope, block = EmitStatementsReadySignalJob(viewModel, null))
    }
}
