package de.talrato.c24.usecase

import de.talrato.c24.base.data.transaction.TransactionRepository
import kotlinx.coroutines.flow.Flow
import org.koin.core.component.KoinComponent

/**
 * Gives Koin-aware code the transaction repository; holds no other state.
 */
class TransactionKoinComponent(val transactionRepository: TransactionRepository) : KoinComponent {
    /**
     * The number of unseen transactions, shown as the badge of the transactions tab: those without
     * a seen mark, as the repository's DAO query counts them.
     */
    operator fun invoke(): Flow<Int> = transactionRepository.observeAllTransactions()
}
