/*
 * Writes each received boolean into the owner's UI state as the account filters' blur flag.
 */
package de.talrato.c24.documentcenter.pages.main.viewModel

import kotlinx.coroutines.flow.update

internal class AccountFilterCollector(private val owner: DocumentListViewModel) : suspend (Boolean) -> Unit {

    override suspend fun invoke(value: Boolean) {
        // update reapplies the copy if the state changed meanwhile, so concurrent edits survive.
        owner.uiState.update { documentsState ->
            documentsState.copy(
                accountFilters = documentsState.accountFilters.copy(
                    isBlurred = value
                )
            )
        }
    }
}
