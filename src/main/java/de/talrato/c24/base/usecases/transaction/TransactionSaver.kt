package de.talrato.c24.base.usecases.transaction

import de.talrato.c24.base.data.banking.scheduledTransaction.ScheduledTransactionEntity2
import de.talrato.c24.base.data.transaction.TransactionRepository
import org.koin.core.component.KoinComponent

class TransactionSaver(private val transactionRepository: TransactionRepository) : KoinComponent {

    /**
     * Passes the bookings straight to the repository. An empty list is forwarded unchanged.
     */
    suspend fun saveTransactions(bookings: List<ScheduledTransactionEntity2>) {
        transactionRepository.storeTransactions(bookings)
    }
}
