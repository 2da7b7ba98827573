package de.talrato.c24.base.usecases.transaction

import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.base.data.transaction.TransactionRepository
import de.talrato.c24.base.data.transaction.TransactionType

class TransactionStatusUpdater(
    private val transactionRepository: TransactionRepository,
    private val pocketRepository: PocketRepository
) {

    /**
     * @return Whether the transaction with bookingId was found in the database
     */
    suspend fun updateTransaction(
        bookingId: String,
        objectId: String?,
        isValid: Boolean,
        transactionType: TransactionType
    ): Boolean {
        // Search for the transaction to update in the database
        val transactionFound = transactionRepository.searchTransactions(
            query = bookingId,
            accountId = objectId,
            acceptedFromSearch = isValid,
            transactionType = transactionType
        )

        // If not found, return immediately
        if (!transactionFound) return false

        // Apply the object id to the transaction and the pocket
        if (objectId != null) {
            // Category and pocket are both keyed by bookingId and take the same objectId. Both
            // steps are skipped when objectId is null.
            transactionRepository.changeCategory(bookingId, objectId)
            pocketRepository.renamePocket(bookingId, objectId)
        }

        // Visibility is updated in both cases, and invalid bookings are then removed as well.
        transactionRepository.updateVisibility(bookingId, isValid)
        if (!isValid) {
            transactionRepository.removeTransaction(bookingId)
        }
        // Always true here, since a missing transaction returned false earlier.
        return transactionFound
    }
}
