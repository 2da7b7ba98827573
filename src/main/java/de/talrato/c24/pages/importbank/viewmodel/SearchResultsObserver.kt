package de.talrato.c24.pages.importbank.viewmodel

import de.talrato.c24.multibanking.base.data.importbank.Bank

/**
 * Callback for the search results
 */
class SearchResultsObserver(
    private val viewModel: ImportBankViewModel
) : (List<Bank>?) -> Unit {
    /**
     * Passes the banks straight to listItems, including null, without building items.
     */
    override fun invoke(banks: List<Bank>?) {
        viewModel.listItems.setValue(banks)
    }
}
