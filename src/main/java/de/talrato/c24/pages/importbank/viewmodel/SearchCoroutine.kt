package de.talrato.c24.pages.importbank.viewmodel

// Reloads the bank list for the given search query
class SearchCoroutine(private val viewModel: ImportBankViewModel, private val query: CharSequence) {
    suspend fun invoke() {
        // The text is read when this runs, so a changing CharSequence gives its latest content.
        viewModel.reloadBanks(viewModel.pendingPromoCode, query.toString())
    }
}
