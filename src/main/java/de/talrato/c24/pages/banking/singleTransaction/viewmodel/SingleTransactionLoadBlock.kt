/*
 * Wraps one transaction action so that invoking it hands that action to the view model's click
 * handling and suspends until that call returns.
 */
package de.talrato.c24.pages.banking.singleTransaction.viewmodel

import de.talrato.c24.pages.banking.singleTransaction.adapter.delegates.TransactionActionViewData

internal class SingleTransactionLoadBlock(
    private val viewModel: SingleTransactionViewModel,
    private val adapterDelegate: TransactionActionViewData
) {
    suspend operator fun invoke() {
        viewModel.handleActionClick(actionItem = adapterDelegate)
    }
}
