/*
 * Recategorizes one transaction in sequence: it sends the category through updateTransactionNote,
 * applies the same category in one batch to the transactions that call returns, recategorizes the
 * cached detail, then sets visibility and may remove the transaction.
 */
package de.talrato.c24.usecase

import de.talrato.c24.base.data.transaction.TransactionRepository
import de.talrato.c24.base.usecases.transaction.TransactionListUseCase
import javax.inject.Inject

class SyncTransactionCategoryUseCase @Inject constructor(
    val transactionRepository: TransactionRepository,
    val getSingleTransactionUseCase: TransactionListUseCase,
    val updateTransactionCacheAfterRecategorizingUseCase: TransactionCategorizer
) {
    suspend fun updateCategoryAndSync(transactionId: String, categoryId: String) {
        // Loaded before any update. If it is null, the cache step is skipped and the transaction
        // counts as not excluded.
        val transactionDetails =
            getSingleTransactionUseCase.transactionRepository.loadTransactionDetails(transactionId)
        val updatedTransactions = transactionRepository.updateTransactionNote(
            transactionId = transactionId,
            requestedCategoryId = categoryId
        )

        // Collect IDs of the returned transactions for a batch update with the same category
        updatedTransactions?.let { transactions ->
            val linkedTransactionIds = transactions.mapNotNull { it.id }
            // The batch call is skipped when the note update returns null or none of the returned
            // transactions has an id.
            if (linkedTransactionIds.isNotEmpty()) {
                transactionRepository.updateTransactionsBatch(
                    ids = linkedTransactionIds,
                    categoryId = categoryId
                )
            }
        }

        transactionDetails?.let {
            updateTransactionCacheAfterRecategorizingUseCase.categorize(
                transactionDetail = it,
                currentCategoryId = categoryId
            )
        }

        val isExcluded: Boolean = transactionDetails?.cashflowExcluded ?: false
        transactionRepository.updateVisibility(transactionId, isExcluded)
        // An excluded transaction stays in the repository. Any other transaction is removed after
        // its visibility update.
        if(isExcluded) {
            return
        }
        transactionRepository.removeTransaction(transactionId)
    }
}
