/*
 * Starts pocket creation from the shared-accounts entry point and offers only the plain pocket
 * type. It suspends until the account state, resolved with a null argument, is available.
 */
package de.talrato.c24.account.pages.sharedAccounts.sharedAccountsSelection.viewModel

import de.talrato.c24.base.pockets.enums.PocketCreationEntryPoint
import de.talrato.c24.base.pockets.enums.PocketType

class CreatePocketAction(private val viewModel: SharedAccountsSelectionViewModel) {

    suspend operator fun invoke() {
        viewModel.navigationDelegate.navigateToPocketCreation(
            viewModel.getBankAccountStateUseCase.resolveAccountState(null),
            PocketCreationEntryPoint.SharedAccounts,
            listOf(PocketType.Pocket),
        )
    }
}
