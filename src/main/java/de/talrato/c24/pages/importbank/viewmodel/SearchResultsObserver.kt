/*
 * Forwards each search result list, including null, unchanged into listItems.
 */
package de.talrato.c24.pages.importbank.viewmodel

import de.talrato.c24.base.adapter.DiffItem

/**
 * Callback for the search results
 */
class SearchResultsObserver(
    private val viewModel: ImportBankViewModel
) : (List<DiffItem>?) -> Unit {
    override fun invoke(banks: List<DiffItem>?) {
        viewModel.listItems.setValue(banks)
    }
}
