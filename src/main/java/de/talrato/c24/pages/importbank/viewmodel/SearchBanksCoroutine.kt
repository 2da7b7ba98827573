/*
 * Runs the view model's bank search for the query given at construction.
 */
package de.talrato.c24.pages.importbank.viewmodel

class SearchBanksCoroutine(
    private val viewModel: ImportBankViewModel,
    private val searchQuery: String
) {
    suspend fun invoke() {
        viewModel.searchBanks(searchQuery)
    }
}
