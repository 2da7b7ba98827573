package de.talrato.c24.pages.importbank.viewmodel

/**
 * Repeats the current bank search up to the loaded page and then clears the loading flag
 * of the search state.
 */
class RefreshStatusCoroutine(private val viewModel: ImportBankViewModel, private val currentPageLoaded: Int?) {
    suspend fun invoke() {
        // Without cached banks this returns early, so no search runs and isLoading keeps its
        // current value.
        val cachedData = viewModel.searchedBankCache.banks ?: return
        cachedData.size.run {
            val promoCode = viewModel.pendingPromoCode
            val query = viewModel.searchQuery?.toString()
            // A null loaded page falls back to page 1.
            val page = currentPageLoaded ?: 1
            return@run viewModel.searchBanks(promoCode, query, page)
        }
        val state = viewModel.searchState.value
        // A null state stays null.
        viewModel.searchState.value = state?.copy(isLoading = false)
    }
}
