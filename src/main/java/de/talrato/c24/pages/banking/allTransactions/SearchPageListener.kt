/*
 * Starts a LoadPageJob for the selected page value together with the fragment's current search
 * query.
 */
package de.talrato.c24.pages.banking.allTransactions

import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.adapter.SelectionListener
import de.talrato.c24.pages.banking.allTransactions.viewmodel.LoadPageJob
import kotlinx.coroutines.launch

class SearchPageListener(
    private val fragment: BankingAllTransactionsFragment,
) : SelectionListener<Any> {
    override fun onSelected(value: Int?) {
        val viewModel = fragment.viewModel
        // The query is read before launching, so the job keeps this value even if the fragment's
        // field changes later.
        val searchQuery = fragment.searchQuery
        viewModel.viewModelScope.launch(block = { LoadPageJob(viewModel, value, searchQuery)() })
    }
}
