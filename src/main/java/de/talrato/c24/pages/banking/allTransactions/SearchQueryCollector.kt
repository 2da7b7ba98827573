/*
 * Trims an incoming search text, stores it on the fragment, and then starts an UpdateQueryJob with
 * it. The function launches the job and returns without waiting for it.
 */
package de.talrato.c24.pages.banking.allTransactions

import androidx.lifecycle.viewModelScope
import de.talrato.c24.pages.banking.allTransactions.viewmodel.UpdateQueryJob
import kotlinx.coroutines.launch

class SearchQueryCollector(
    private val fragment: BankingAllTransactionsFragment,
) {
    suspend fun collect(query: CharSequence?) {
        // For example, "  rent " becomes "rent", and a null query becomes the empty string.
        val normalizedQuery = query?.toString()?.trim()?.toString().orEmpty()
        fragment.searchQuery = normalizedQuery
        val viewModel = fragment.viewModel
        val searchQuery = fragment.searchQuery
        viewModel.viewModelScope.launch(block = { UpdateQueryJob(viewModel, searchQuery)() })
    }
}
