package de.talrato.c24.usecase

import de.talrato.c24.base.usecases.transaction.TransactionListUseCase
import de.talrato.c24.base.usecases.transaction.TransactionStatusUpdater
import javax.inject.Inject

class UpdateTransactionCategoryUseCase @Inject constructor(
    val getSingleTransactionUseCase: TransactionListUseCase,
    val updateTransactionCacheAfterRecategorizingUseCase: TransactionCategorizer,
    val updateTransactionUseCase: TransactionStatusUpdater
) {
    suspend fun updateCategory(transactionId: String, categoryId: String) {
        val transactionDetails =
            getSingleTransactionUseCase.transactionRepository.loadTransactionDetails(transactionId)
        // Details are read before the update; a missing transaction passes a null type and counts
        // as not excluded.
        val internalTransactionType = transactionDetails?.internalTransactionType
        val isExcluded: Boolean = transactionDetails?.cashflowExcluded ?: false
        updateTransactionUseCase(
            transactionId = transactionId,
            pfmCategoryId = categoryId,
            cashflowExcluded = isExcluded,
            internalTransactionType = internalTransactionType
        )

        // The cache step needs the loaded transaction, so it is skipped when none was found,
        // though the update above still ran.
        transactionDetails?.let {
            updateTransactionCacheAfterRecategorizingUseCase.categorize(
                transactionDetail = it,
                currentCategoryId = categoryId
            )
        }
    }

}
