package de.talrato.c24.pages.banking.allTransactions

import de.talrato.c24.insights.databinding.TransactionsBinding

/**
 * Shows each received text in the search field of the toolbar.
 */
class SearchTextBinder(
    private val owner: TransactionsBinding
) : suspend (String) -> Unit {
    /**
     * Writes to a view, so this must run on the main thread. The whole field content is replaced.
     */
    override suspend fun invoke(text: String) {
        owner.searchToolbar.binding.searchInput.setText(text)
    }
}
