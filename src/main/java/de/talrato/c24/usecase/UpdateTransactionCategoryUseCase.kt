package de.talrato.c24.usecase

import de.talrato.c24.base.data.transaction.TransactionType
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
        // Details are read before the update. A missing transaction counts as a plain booked
        // transaction that is not excluded.
        val internalTransactionType = transactionDetails?.internalTransactionType ?: TransactionType.Transaction
        val isExcluded: Boolean = transactionDetails?.cashflowExcluded ?: false
        // TransactionStatusUpdater sends the change (category and exclusion flag) and then updates
        // the stored transaction: bookingId is the transaction, objectId the category and isValid
        // the exclusion flag.
        updateTransactionUseCase.updateTransaction(
            bookingId = transactionId,
            objectId = categoryId,
            isValid = isExcluded,
            transactionType = internalTransactionType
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
