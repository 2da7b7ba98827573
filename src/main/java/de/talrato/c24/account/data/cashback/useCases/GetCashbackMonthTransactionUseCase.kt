package de.talrato.c24.account.data.cashback.useCases

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import de.talrato.c24.account.data.cashback.CashbackDatabase
import de.talrato.c24.account.data.cashback.PartnerIconDao
import de.talrato.c24.account.data.cashback.pagingSource.CashbackPagingSource
import de.talrato.c24.account.data.cashback.service.CashbackService
import de.talrato.c24.base.data.transaction.TransactionWithCategory
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import kotlinx.coroutines.flow.Flow

/**
 * The points transactions of one cashback month, paged from the local table; the network pages
 * are fetched into it by [CashbackPagingSource] as the list scrolls.
 */
class GetCashbackMonthTransactionUseCase(
    private val tokenReceiver: TokenProvider,
    private val cashbackService: CashbackService,
    private val cashbackMonthlyTransactionsDao: CashbackDatabase,
    private val cashbackCreditsAndCancellationsDao: PartnerIconDao,
    private val schedulerProvider: CoroutineDispatchers,
) {
    /**
     * Pages of 30 items; a further load starts once the list is within 10 items of the loaded end.
     * [monthId] must be a plain integer string, as the server's month id is.
     */
    @OptIn(ExperimentalPagingApi::class)
    fun getMonthTransactions(monthId: String): Flow<PagingData<TransactionWithCategory>> =
        Pager(
            config = PagingConfig(pageSize = 30, prefetchDistance = 10, initialLoadSize = 30),
            remoteMediator = CashbackPagingSource(
                tokenReceiver,
                cashbackService,
                cashbackMonthlyTransactionsDao,
                cashbackCreditsAndCancellationsDao,
                monthId.toInt(),
                schedulerProvider,
            ),
            pagingSourceFactory = { cashbackMonthlyTransactionsDao.pagedTransactions(monthId) },
        ).flow
}
