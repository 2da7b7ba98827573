/*
 * Sends the category change through the update use case, navigates on success, logs on failure,
 * and keeps isLoading true for the whole call.
 */
package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import kotlinx.coroutines.flow.update

internal suspend fun CategoryChangeConfirmViewModel.updateCategoryAndNavigate() {
    uiState.update { it.copy(isLoading = true) }
    runCatching {
        val transactionId = transactionId
        val categoryId = categoryId
        // If either id is null nothing is sent, yet the block still succeeds and navigation
        // happens.
        if (transactionId != null && categoryId != null) {
            updateSimilarTransactionsUseCase.updateCategoryAndSync(transactionId, categoryId)
        }
    }.onSuccess {
        navigationDelegate.navigateToCategoryChangeConfirmInfo()
    }.onFailure {
        AccountScreenUtils.logInfo(this, "CategoryChangeConfirmViewModel changing of analysis data failed")
    }
    uiState.update { current -> current.copy(isLoading = false) }
}
