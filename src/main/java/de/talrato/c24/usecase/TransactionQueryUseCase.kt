package de.talrato.c24.usecase

import androidx.lifecycle.asFlow
import de.talrato.c24.base.data.transaction.TransactionRepository
import de.talrato.c24.base.data.transaction.TransactionWithCategory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.koin.core.component.KoinComponent

/**
 * The stored transactions of all accounts, as the all-transactions list takes them.
 */
class TransactionQueryUseCase(
    private val transactionRepository: TransactionRepository
) : KoinComponent {
    /** Every stored transaction with its category's names, newest first, again each time the stored ones change. */
    fun observeTransactions(): Flow<List<TransactionWithCategory>> =
        transactionRepository.getTransactionsLiveData().asFlow().map { rows -> (rows as List<Any>).filterIsInstance<TransactionWithCategory>() }
}
