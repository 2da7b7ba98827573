package de.talrato.c24.insights.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.insights.data.contracts.data.RecurringTransactionType
import de.talrato.c24.insights.databinding.DelegateAnalysisDashboardRecurringTxsTileBinding

/**
 * The delegate of the dashboard's recurring transactions tile; a tap on a category tile reports
 * its type to [onTypeSelected].
 */
object RecurringTransactionsDelegate {
    fun recurringTransactions(onTypeSelected: (RecurringTransactionType) -> Unit): AdapterDelegate<List<DiffItem>> =
        adapterDelegateViewBinding<RecurringTxsTileData, DiffItem, DelegateAnalysisDashboardRecurringTxsTileBinding>(
            viewBinding = { inflater, parent -> RecurringTxsTileInflater(inflater, parent, false) },
            on = RecurringTransactionsPredicate,
            block = MoneyTilesDelegateBinder(onTypeSelected),
        )
}
