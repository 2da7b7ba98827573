/*
 * Observer for the cache's loading flag. It stores the flag, publishes it as a paging state, and
 * rebuilds the list items from the cache.
 */
package de.talrato.c24.pages.importbank.viewmodel

import de.talrato.c24.pages.importbank.data.BankSearchState

/**
 * Callback for the searchedBankCache.isLoading field
 */
class LoadingStateObserver(
    private val viewModel: ImportBankViewModel
) : (Boolean?) -> Unit {
    override fun invoke(isLoading: Boolean?) {
        with(viewModel) {
            searchedBankCache.isLoading = isLoading
            pagingState.setValue(BankSearchState(isLoading = isLoading))
            listItems.setValue(
                importBankDataManager.buildItems(
                    bankSearchListData = searchedBankCache,
                    quickConnectPage = false,
                    networkError = noResultsState.getValue() == true
                )
            )
        }
    }
}
