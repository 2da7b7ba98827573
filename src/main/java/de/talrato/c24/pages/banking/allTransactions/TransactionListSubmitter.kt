/*
 * Hands a new item list to the fragment's adapter together with a scroll restorer built for that
 * list.
 */
package de.talrato.c24.pages.banking.allTransactions

import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.insights.databinding.TransactionsBinding

class TransactionListSubmitter(
    private val fragment: BankingAllTransactionsFragment,
    private val binding: TransactionsBinding,
) {
    fun submit(items: List<DiffItem>) {
        // A new restorer is built for each submit, so its last-item check looks at the list being
        // submitted.
        fragment.adapter.submitList(
            items,
            ScrollPositionRestorer(fragment, items, binding),
        )
    }
}
