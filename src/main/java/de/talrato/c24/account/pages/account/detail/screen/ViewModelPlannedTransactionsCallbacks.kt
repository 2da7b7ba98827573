/*
 * Adapts the planned transactions section's callbacks to the account detail actions. A dismiss is
 * forwarded as is, and each item's checked change is forwarded as a consent update keyed by its
 * identifier.
 */
package de.talrato.c24.account.pages.account.detail.screen

import de.talrato.c24.account.pages.account.detail.viewmodel.AccountDetailActions
import de.talrato.c24.commonUiCompose.components.transaction.plannedTransactions.PlannedTransactionActions

class ViewModelPlannedTransactionsCallbacks(private val viewModel: AccountDetailActions) : PlannedTransactionActions {
    override fun onDismiss() {
        viewModel.onDismissed()
    }

    override fun onItemChecked(
        identifier: String,
        isChecked: Boolean
    ) {
        viewModel.onConsentUpdated(identifier, isChecked)
    }
}
