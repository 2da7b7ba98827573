package de.talrato.c24.usecase

import de.talrato.c24.base.data.banking.transactiondetail.TransactionDetailEntity as PocketTransactionDetail
import de.talrato.c24.base.data.transaction.AccountDetailTransactionEntity as AccountDetailTransaction
import de.talrato.c24.base.data.transaction.TransactionEntity
import de.talrato.c24.base.data.transaction.TransactionRepository

/**
 * Looks up a transaction by its id in the transaction repository.
 */
class TransactionDetailLookup(
    private val transactionRepository: TransactionRepository,
) {
    /**
     * Queries the repository's three transaction sources for the given id
     * and maps the first non-null result, in the order queried.
     *
     * @param transactionId A string representing the unique ID of the transaction
     * to retrieve.
     * @return A TransactionPreviewData object containing the details of the
     * retrieved transaction, or null if no source has it.
     */
    suspend fun findTransaction(
        transactionId: String,
    ): TransactionPreviewData? = run {
        // All three sources are queried on every call, even when an earlier one already has the
        // transaction.
        val transaction: TransactionEntity? = transactionRepository.syncWithServer(transactionId)
        val accountTransaction: AccountDetailTransaction? = transactionRepository.fetchTransaction(transactionId)
        val pocketTransaction: PocketTransactionDetail? = transactionRepository.loadTransactionDetails(transactionId)

        // The entity wins, then the account transaction, then the pocket detail; a later source is
        // mapped only when every earlier one returned null.
        transaction?.let { transactionEntity ->
            TransactionPreviewData(
                id = transactionEntity.id,
                categoryId = transactionEntity.categoryId,
                amount = transactionEntity.amount,
                icon = transactionEntity.icon,
                type = transactionEntity.type,
                bookingDate = transactionEntity.bookingDate,
                counterpart = transactionEntity.counterpart,
                accountName = transactionEntity.accountName,
            )
        } ?: accountTransaction?.let {
            // Reached only when the entity lookup returned null.
            TransactionPreviewData(
                id = it.id,
                categoryId = it.categoryId,
                amount = it.amount,
                icon = it.icon,
                type = it.type,
                bookingDate = it.bookingDate,
                counterpart = it.counterpart,
                accountName = it.accountName,
            )
        } ?: pocketTransaction?.let {
            // Pocket details read the icon from iconKey, while the other two sources read it from
            // icon.
            TransactionPreviewData(
                id = it.id,
                categoryId = it.categoryId,
                amount = it.amount,
                icon = it.iconKey,
                type = it.type,
                bookingDate = it.bookingDate,
                counterpart = it.counterpart,
                accountName = it.accountName,
            )
        }
    }
}
