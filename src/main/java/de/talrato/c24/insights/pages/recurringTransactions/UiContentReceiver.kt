package de.talrato.c24.insights.pages.recurringTransactions

import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.insights.databinding.FragmentRecurringTransactionsBinding
import de.talrato.c24.insights.pages.recurringTransactions.adapter.RecurringTransactionsAdapter
import de.talrato.c24.insights.pages.recurringTransactions.viewmodel.RecurringTransactionsViewModel

/**
 * Hands a newly built page to the list. The adapter is read from the recycler view, so a view
 * without the adapter set drops the page.
 */
internal fun RecurringTransactionsViewModel.onUiContentReceived(
    contentList: List<DiffItem>,
    binding: FragmentRecurringTransactionsBinding,
) {
    (binding.recurringTransactionsRecyclerView.adapter as? RecurringTransactionsAdapter)?.submitList(contentList)
}
