/*
 * Wires a monthly statement row's view holder: a click on the row root passes the item's
 * identifier and statement type to the adapter's onDownloadResult, and
 * AccountStatementBindingAction is registered as the bind step.
 */
package de.talrato.c24.account.pages.accountStatements.dataManager.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import de.talrato.c24.account.databinding.AccountStatementMonthlyBinding
import de.talrato.c24.account.pages.accountStatements.adapter.AccountStatementsAdapterContract

class AccountStatementDelegateSetup(
    private val adapter: AccountStatementsAdapterContract,
) : (AdapterDelegateViewBindingViewHolder<AccountStatementMonthlyData, AccountStatementMonthlyBinding>) -> Unit {

    override fun invoke(delegateScope: AdapterDelegateViewBindingViewHolder<AccountStatementMonthlyData, AccountStatementMonthlyBinding>) {
        delegateScope.binding.root.setOnClickListener {
            // The item is read when the click happens, not at setup, so a reused holder reports
            // the item it currently shows.
            adapter.onDownloadResult(delegateScope.item.identifier, delegateScope.item.statementType)
        }

        // This is how the data will be updated, bind of the adapter delegate
        delegateScope.bind(AccountStatementBindingAction(delegateScope))
    }
}
