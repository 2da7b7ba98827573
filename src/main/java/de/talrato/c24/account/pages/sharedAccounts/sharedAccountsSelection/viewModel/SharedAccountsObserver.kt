/*
 * Feeds either of two LiveData sources into the view model's shared state. The type code picks
 * which half to replace: 0 means accounts, and any other value means pockets. The other half keeps
 * its last value, so the first emission builds items while the other list is still empty.
 */
package de.talrato.c24.account.pages.sharedAccounts.sharedAccountsSelection.viewModel

import androidx.lifecycle.Observer
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.pockets.data.PocketEntity

/**
 * This class observes changes of accounts or pockets.
 *
 * It stores them in the state, then emits the rebuilt selection items.
 */
class SharedAccountsObserver(private val viewModel: SharedAccountsSelectionViewModel, private val type: Int) : Observer<List<Any>> {

    override fun onChanged(value: List<Any>) {
        when (type) {
            Type.ACCOUNTS -> {
                // This unchecked cast relies on the caller pairing type 0 with a source that emits
                // bank accounts.
                viewModel.state.accounts = value as List<BankAccount>
                viewModel.selectionItems.setValueOnMainThread(
                    viewModel.dataManager.buildSelectionItems(viewModel.state),
                )
            }

            else -> {
                viewModel.state.pockets = value as List<PocketEntity>
                viewModel.selectionItems.setValueOnMainThread(
                    viewModel.dataManager.buildSelectionItems(viewModel.state),
                )
            }
        }
    }

    private object Type {
        const val ACCOUNTS = 0
    }
}
