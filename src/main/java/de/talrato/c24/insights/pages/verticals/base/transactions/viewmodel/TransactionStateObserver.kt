/*
 * Handles updates from the view model's streams, with kind choosing the branch. Kind 0 merges
 * transaction data into the state, kind 1 sets the count title and the loading flag, and any other
 * value merges a cash-flow sum. Kind 0 and the last branch write the new state back and rebuild
 * the list items from it.
 */
package de.talrato.c24.insights.pages.verticals.base.transactions.viewmodel

import androidx.lifecycle.Observer
import de.c24.bankapp.R
import de.talrato.c24.insights.data.FinancialCategoryData
import de.talrato.c24.insights.data.FinancialCategoryTransactionsData

class TransactionStateObserver(
    private val viewModel: FinancialCategoryTransactionsViewModel,
    private val kind: Int,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            // Transactions loaded: update balance, cash flow sum and list
            0 -> {
                val data = value as FinancialCategoryTransactionsData?

                val inputValue = viewModel.transactionState.cashFlowSum
                // A cashFlowSum that is already known wins. Otherwise the amounts are summed and
                // unparsable ones count as 0.0: "12.5", "x" and "-2" give 10.5. No data gives 0.0.
                val sum = inputValue ?: (data?.transactions?.sumOf { it.amount.toDoubleOrNull() ?: 0.0 } ?: 0.0)

                // A null averageAmount keeps the previous averageBalance.
                data?.averageAmount?.let {
                    viewModel.averageBalance = it.toDouble()
                }

                val s1 = viewModel.transactionState.copy(
                    averageBalance = viewModel.averageBalance,
                    cashFlowSum = sum,
                    transactions = data?.transactions ?: emptyList()
                )

                viewModel.transactionState = s1
                val result = viewModel.dataManager.buildItems(s1)
                viewModel.mutableTransactions.setValue(result)
            }

            // Transactions loaded: update the title with the transaction count
            1 -> {
                val data = value as FinancialCategoryTransactionsData?
                val size = data?.transactions?.size
                // Loading is switched off only for non-null data flagged needsUpdate.
                if (data != null && data.needsUpdate) {
                    viewModel.setLoading(false)
                }

                val title = if (size == null) {
                    viewModel.app.getString(R.string.vertical_transactions_title_count_unknown)
                } else {
                    viewModel.app.getString(R.string.vertical_transactions_title, size)
                }
                viewModel.mutableLoadingState.setValue(title)
            }

            // Cash flow sum loaded
            else -> {
                val sum = value as FinancialCategoryData?
                val s2 = viewModel.transactionState.copy(cashFlowSum = sum?.balance)
                viewModel.transactionState = s2
                val result = viewModel.dataManager.buildItems(s2)
                viewModel.mutableTransactions.setValue(result)
            }
        }
    }
}
