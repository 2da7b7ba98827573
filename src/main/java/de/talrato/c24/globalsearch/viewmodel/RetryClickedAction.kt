/*
 * Reruns one section's search with the current query, sending it to the data source whose item
 * type matches the tapped state's class.
 */
package de.talrato.c24.globalsearch.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.globalsearch.data.SearchState

class RetryClickedAction(
    private val viewModel: GlobalSearchViewModel,
    private val item: SearchState
) {
    suspend operator fun invoke() {
        viewModel.logInfo("[GlobalSearchViewModel] onRetryClicked() called")
        val currentQuery = viewModel.searchQuery.value
        // Matching compares classes for exact equality, so a subclass finds no source; with no
        // match the ?. call skips search and nothing happens.
        viewModel.retryGlobalSearchUseCase.dataSources
            .firstOrNull { it.itemType == item::class }
            ?.search(currentQuery)
    }
}
