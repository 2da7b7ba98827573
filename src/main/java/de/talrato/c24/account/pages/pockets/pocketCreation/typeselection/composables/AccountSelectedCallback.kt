/*
 * Wraps an account selection as a no-argument function object: invoking it forwards the account
 * type and contract UUID from the given PocketCreationAccountSelectionData to onAccountSelected on
 * TypeSelectionCallbacks.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.composables

import de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.data.PocketCreationAccountSelectionData
import de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.viewModel.TypeSelectionCallbacks

class AccountSelectedCallback(
    private val viewModel: TypeSelectionCallbacks,
    private val data: PocketCreationAccountSelectionData
) : () -> Unit {
    override fun invoke() = viewModel.onAccountSelected(data.accountType, data.contractUUid)
}
