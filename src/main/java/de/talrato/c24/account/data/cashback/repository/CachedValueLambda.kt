/*
 * Serves as the PagingSource factory for the monthly transactions. Each invocation asks the DAO
 * for a new source over the rows for the fixed key, because Paging needs a fresh source after
 * every invalidation.
 */
package de.talrato.c24.account.data.cashback.repository

import androidx.paging.PagingSource
import de.talrato.c24.base.data.transaction.TransactionWithCategory

class CachedValueLambda(
    private val repository: CashbackRepositoryImpl,
    private val key: String
) : () -> PagingSource<Int, TransactionWithCategory> {
    override fun invoke(): PagingSource<Int, TransactionWithCategory> {
        return repository.cashbackMonthlyTransactionsDao.pagedTransactions(key)
    }
}
