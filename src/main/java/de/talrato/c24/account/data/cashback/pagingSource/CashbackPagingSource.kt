/*
 * Acts as a Paging RemoteMediator that fetches cashback transactions from CashbackService 30 at a
 * time and writes them into CashbackDatabase. The Paging library then reads those rows from the
 * database. Each load runs on the default dispatcher. A refresh requests offset 0, an append
 * requests from an offset based on the pages already loaded, and a prepend ends at once. The first
 * successful body an instance sees is also stored through insertOne. Failed responses and
 * exceptions become MediatorResult.Error, while cancellation is rethrown.
 */
package de.talrato.c24.account.data.cashback.pagingSource

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import de.talrato.c24.account.data.cashback.PartnerIconDao
import de.talrato.c24.account.data.cashback.CashbackDatabase
import de.talrato.c24.account.data.cashback.service.CashbackService
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isTeapotResponse
import de.talrato.c24.base.data.transaction.TransactionWithCategory
import de.talrato.c24.base.exceptions.network.NetworkException
import de.talrato.c24.base.exceptions.network.NetworkFailureException
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

@OptIn(ExperimentalPagingApi::class)
class CashbackPagingSource(
    private val tokenReceiver: TokenProvider,
    private val cashbackService: CashbackService,
    private val creditsAndCancellationTransactionsDao: CashbackDatabase,
    private val cashbackCreditsAndCancellationsDao: PartnerIconDao,
    private val customerId: Int,
    private val schedulerProvider: CoroutineDispatchers
) : RemoteMediator<Int, TransactionWithCategory>() {

    /**
     * Set after the first successful response and never reset, so a later refresh on the same
     * instance skips the insertOne step.
     */
    private var initialLoadDone = false

    override suspend fun load(loadType: LoadType, pagingState: PagingState<Int, TransactionWithCategory>): MediatorResult {
        return withContext(schedulerProvider.getDefaultDispatcher()) {
            try {
                // Offset counts the pages already in the state, 30 items each; a refresh starts at
                // zero and a prepend has nothing to load. Two loaded pages give offset 60.
                if (loadType == LoadType.PREPEND) return@withContext MediatorResult.Success(endOfPaginationReached = true)
                val nextOffset = if (loadType == LoadType.REFRESH) 0 else pagingState.pages.size * 30

                val response = cashbackService.getMonthlyCashbackTransactions(
                    tokenReceiver.getToken(),
                    customerId,
                    nextOffset,
                    30
                )
                val body = response.body()

                if (response.isSuccessful && body != null) {
                    val transactions = body.transactions
                    val pagination = body.pagination

                    // initial page load only
                    if (!initialLoadDone) {
                        cashbackCreditsAndCancellationsDao.insertOne(body.toEntity())
                        initialLoadDone = true
                    }

                    val transformedTransactions = transactions?.map { it.toMonthItem(customerId.toString()) } ?: emptyList()
                    creditsAndCancellationTransactionsDao.insertAll(transformedTransactions)

                    // only for the first page
                    if (nextOffset == 0) {
                        // The ids keep the order of transactions, and a null transaction list
                        // saves an empty mapping for the customer.
                        val categoryIds = transactions?.map { it.toMonthItem(customerId.toString()).id } ?: emptyList()
                        creditsAndCancellationTransactionsDao.saveCategoryMapping(customerId.toString(), categoryIds)
                    }

                    // Example: offset 30, limit 30, total 75 gives 60 < 75, so paging continues;
                    // offset 60 gives 90 >= 75, so it ends. A missing pagination block also ends
                    // paging.
                    val finished = pagination == null || pagination.offset + pagination.limit >= pagination.total

                    MediatorResult.Success(finished)
                } else if (response.isTeapotResponse()) {
                    MediatorResult.Error(NetworkException())
                } else {
                    MediatorResult.Error(NetworkFailureException())
                }
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                MediatorResult.Error(error)
            }
        }
    }
}
