/*
 * Leaves the edit screen on exit: with no edited fields and no partner change it pops straight
 * back; otherwise it saves first through updateContract.
 */
package de.talrato.c24.insights.pages.contracts.edit.viewmodel

import de.talrato.c24.base.navigation.popBackStackTo

import kotlinx.coroutines.CoroutineScope

class ExitConfirmLambda(
    private val viewModel: ContractEditViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.state.editedFields.isEmpty() && !viewModel.isPartnerChanged) {
            viewModel.navigationDelegate.popBackStackTo()
            return
        }
        // A false result keeps the user on the screen.
        if (viewModel.updateContract(viewModel.state.editedFields, null).not()) return
        viewModel.navigationDelegate.popBackStackTo()
    }
}
