/*
 * Fetches an account's transactions from the network in pages of 30 and hands each page, with its
 * offset, to a callback that stores it. The offset depends on the load type, on the stored count
 * compared with the count seen on the previous load, and on the offset of the last successful
 * fetch. PREPEND ends at once. Paging reports its end when the response says there are no more
 * pages. Failed or empty responses become errors, but cancellation is rethrown.
 */
package de.talrato.c24.base.data.transaction.pager

import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isTeapotResponse
import de.talrato.c24.base.data.transaction.AccountDetailTransactionEntity
import de.talrato.c24.base.data.transaction.TransactionConverter
import de.talrato.c24.base.data.transaction.TransactionDto
import de.talrato.c24.base.data.transaction.TransactionService
import de.talrato.c24.base.exceptions.network.NetworkException
import de.talrato.c24.base.exceptions.network.NetworkFailureException
import de.talrato.c24.base.util.TokenProvider
import kotlinx.coroutines.CancellationException

class TransactionPagingSource(
    private val tokenReceiver: TokenProvider,
    private val transactionService: TransactionService,
    private val accountDetailTransactionDao: TransactionConverter,
    private val accountNumber: String,
    private val includePending: Boolean,
    private val includeCancelled: Boolean,
    private val includeHidden: Boolean,
    private val insertTransactionsCallback: suspend (offset: Int, transactions: List<AccountDetailTransactionEntity>) -> Unit,
) : RemoteMediator<Int, AccountDetailTransactionEntity>() {

    /**
     * Offset of the last successful fetch. It stays null until then, so the first APPEND starts at
     * the stored count.
     */
    private var nextKey: Int? = null
    /**
     * Holds the stored count from the previous load, not an offset.
     */
    private var lastOffset: Int = 0
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, AccountDetailTransactionEntity>,
    ): MediatorResult {
        // The result is cast to Int and compared with offsets as the number of stored
        // transactions.
        val dataCount = accountDetailTransactionDao.getPagedTransactions(accountNumber) as Int
        // Pages are fetched in fixed steps of 30 transactions
        val offset = when {
            // If the count shrank, for example from 90 to 30, fetching restarts at 0 for any load
            // type, PREPEND included.
            dataCount < lastOffset -> 0
            loadType == LoadType.REFRESH -> 0
            loadType == LoadType.PREPEND -> return MediatorResult.Success(true)
            // With nextKey 60 this requests offset 90. With nextKey null and 45 stored rows, it
            // requests offset 45.
            loadType == LoadType.APPEND -> nextKey?.plus(30) ?: dataCount
            else -> 0
        }.also {
            // The early return for PREPEND skips this, so lastOffset is not updated on PREPEND.
            lastOffset = dataCount
        }

        return try {
            val response = transactionService.getTransactionsForAccount(
                authorization = tokenReceiver.getToken(),
                accountNumber = accountNumber,
                offset = offset,
                limit = 30,
                internal = includePending,
                excludeSavings = includeCancelled,
                excludeSameOwner = includeHidden,
            )
            val responseBody = response.body()
            if (!response.isSuccessful || responseBody == null) {
                // A teapot response maps to NetworkException, and every other failure maps to
                // NetworkFailureException.
                if (response.isTeapotResponse()) {
                    return MediatorResult.Error(NetworkException())
                }
                return MediatorResult.Error(NetworkFailureException())
            }
            val transactions =
                responseBody.transactions.map {
                    it.toAccountTransaction(accountNumber)
                }
            val paging = responseBody.pagination
            // Entities are stored before nextKey moves, so a failed insert leaves the next APPEND
            // offset unchanged.
            insertTransactionsCallback.invoke(offset, transactions)
            nextKey = offset
            // A null more counts as more pages still available.
            MediatorResult.Success(paging.more == false)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of reporting a paging error.
            throw e
        } catch (e: Exception) {
            MediatorResult.Error(e)
        }
    }
}
