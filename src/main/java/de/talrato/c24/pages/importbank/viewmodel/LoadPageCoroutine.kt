package de.talrato.c24.pages.importbank.viewmodel

// Runs a bank search for the given promo code, query and page
class LoadPageCoroutine(private val viewModel: ImportBankViewModel, private val cachedQuery: String?, private val firstTimeUpdated: String?, private val page: Int) {
    suspend fun invoke() {
        // cachedQuery goes in as the promo code and firstTimeUpdated as the query.
        viewModel.searchBanks(pendingPromoCode = cachedQuery, query = firstTimeUpdated, page = page)
    }
}
