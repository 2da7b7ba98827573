package de.talrato.c24.pages.importbank.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Repeats the current bank search up to the loaded page and then clears the loading flag
 * of the search state.
 */
class RefreshStatusCoroutine(private val viewModel: ImportBankViewModel, private val currentPageLoaded: Int?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        // Without cached banks this returns early, so no search runs and isLoading keeps its
        // current value.
        val cachedData = viewModel.searchedBankCache.searchItems ?: return
        cachedData.size.run {
            val promoCode = viewModel.pendingPromoCode
            val query = viewModel.searchQuery?.toString()
            // A null loaded page falls back to page 1.
            val page = currentPageLoaded ?: 1
            return@run viewModel.searchBanks(promoCode.orEmpty(), query, page)
        }
        val state = viewModel.pagingState.value
        // A null state stays null.
        viewModel.pagingState.value = state?.copy(isLoading = false)
    }
}
