package de.talrato.c24.base.usecases.transaction

import de.talrato.c24.base.data.transaction.TransactionRepository
import org.koin.core.component.KoinComponent

class TransactionSaver(private val transactionRepository: TransactionRepository) : KoinComponent {

    /**
     * Passes the ids straight to the repository, which stores them as seen. An empty list is
     * forwarded unchanged.
     */
    suspend fun saveTransactions(transactionsIds: List<String>) {
        transactionRepository.refreshAccountTransactions(transactionsIds, true)
    }
}
