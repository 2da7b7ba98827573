package de.talrato.c24.usecase

import de.talrato.c24.base.data.transaction.TransactionRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.koin.core.component.KoinComponent

/**
 * Gives Koin-aware code the transaction repository; holds no other state.
 */
class TransactionKoinComponent(val transactionRepository: TransactionRepository) : KoinComponent {
    /**
     * The number of unseen transactions, shown as the badge of the transactions tab. A transaction
     * counts as unseen by the same mark the transaction list uses (allowTransfer == false).
     */
    operator fun invoke(): Flow<Int> =
        transactionRepository.observeAllTransactions().map { transactions ->
            transactions.count { it.allowTransfer == false }
        }
}
