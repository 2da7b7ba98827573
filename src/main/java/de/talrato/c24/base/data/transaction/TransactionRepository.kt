/*
 * Declares the transaction data contract: streams for reading and suspend calls for fetching,
 * syncing, categorizing and deleting. The streams cover transaction headers, account-detail
 * transactions and scheduled transactions, and they come as Flow, LiveData or a MutableSharedFlow.
 * Readers subscribe to the observe and get members, while every suspend member must be called from
 * a coroutine. Many calls return Any?, so the contract alone gives callers no concrete result
 * type. The interface extends RemoteConfigSource, so each implementation must also fulfil that
 * contract.
 */
package de.talrato.c24.base.data.transaction

import de.talrato.c24.base.data.banking.scheduledTransaction.ScheduledTransactionResponse
import de.talrato.c24.base.data.Pagination
import androidx.lifecycle.LiveData
import de.talrato.c24.base.data.banking.scheduledTransaction.ScheduledTransactionEntity
import de.talrato.c24.base.data.banking.scheduledTransaction.ScheduledTransactionEntity2
import de.talrato.c24.base.data.banking.transactiondetail.TransactionDetailEntity
import de.talrato.c24.base.delegates.transactions.TransactionData
import de.talrato.c24.base.util.RemoteConfigSource
import kotlinx.coroutines.flow.Flow

interface TransactionRepository : RemoteConfigSource {

    /**
     * As a Flow, this delivers header lists only to an active collector.
     */
    fun observeTransactionHeaders(): Flow<List<TransactionHeaderData>>

    /**
     * This is the LiveData counterpart limited to one account. LiveData hands values only to
     * active observers, on the main thread.
     */
    fun observeAccountHeaders(accountId: String): LiveData<List<TransactionHeaderData>>

    /**
     * The return type is mutable, so holders can emit as well as collect. Each element is a
     * Result<String>, so success and failure share one stream.
     */
    fun observeTransactionUpdates(): kotlinx.coroutines.flow.MutableSharedFlow<Result<String>>
    fun observeAccountTransactions(accountId: String): Flow<List<AccountDetailTransactionEntity>>

    /** The number of unseen transactions booked after the seen date (the DAO counts them). */
    fun observeAllTransactions(): Flow<Int>

    /**
     * Combines the text filter with three independent Boolean switches to narrow the
     * account-detail transactions.
     */
    fun observeFilteredTransactions(
        filter: String,
        categoryFilter: Boolean,
        accountFilter: Boolean,
        txFilter: Boolean
    ): Flow<List<AccountDetailTransactionEntity>>

    /**
     * The element type is nullable, so the stream may emit null for an id with no stored row.
     */
    fun observeTransaction(id: String): Flow<AccountDetailTransactionEntity?>

    fun getTransactionsLiveData(): LiveData<List<AccountDetailTransactionEntity>>

    /** The stored transactions of one account with their categories, as LiveData. */
    fun getTransactions(accountId: String): LiveData<List<TransactionWithCategory>>

    /**
     * Gives the same scheduled-entity data as LiveData, while observeTransactionsFlow below gives
     * it as a Flow.
     */
    fun observeTransactionState(): LiveData<List<ScheduledTransactionEntity>>

    fun observeTransactionsFlow(): Flow<List<ScheduledTransactionEntity>>

    fun setEnabled(enabled: Boolean)

    /**
     * The page number and both entity lists are passed straight to the implementation. The Any?
     * result leaves its shape to the implementation.
     */
    suspend fun fetchTransactionsPage(
        page: Int,
        transaction: List<TransactionEntity>,
        transactionDetail: List<TransactionDetailEntity>
    ): Any?

    suspend fun fetchFilteredPage(
        page: Int,
        selectedDate: String,
        isSingleTransactionFilterIncluded: Boolean,
        isRegularTransactionFilterIncluded: Boolean,
        isFixedTransactionFilterIncluded: Boolean
    ): Pagination?

    suspend fun loadTransactionPage(page: Int): Any?

    /** The upcoming scheduled transactions of the next [accountId] days (the `future_days` query). */
    suspend fun fetchScheduledTransactions(accountId: Int): ScheduledTransactionResponse?

    suspend fun loadTransactionDetails(transactionId: String?): TransactionDetailEntity?

    suspend fun loadCounts(transactionId: Int): Any?

    suspend fun fetchTransactionDetail(transactionDetail: TransactionDetailEntity?): Any?

    suspend fun loadTransactionWithDetails(
        transactionId: String
    ): TransactionDetailEntity?

    suspend fun fetchTransaction(transactionId: String): AccountDetailTransactionEntity?

    suspend fun planTransaction(transaction: String?): Any?

    suspend fun fetchAccountTransactions(
        notificationIds: List<String>,
        forReconnect: Boolean
    ): Any?

    suspend fun refreshAccountTransactions(
        accountIds: List<String>,
        flag: Boolean
    ): Any?

    suspend fun syncAccounts(
        bookingIds: List<String>,
        flag: Boolean
    ): Any?

    suspend fun updateAccountTransactions(
        items: List<String>,
        flag: Boolean
    ): Any?

    suspend fun saveAccountTransactions(
        items: ArrayList<String>,
        flag: Boolean
    ): Any?

    suspend fun syncWithServer(transactionId: String): TransactionEntity?

    suspend fun syncPendingTransactions(): Boolean

    /**
     * The useExpiration flag is handed through with the account list.
     */
    suspend fun syncAccountTransactions(
        accounts: List<String>,
        useExpiration: Boolean
    ): Any?

    suspend fun refreshTransactions()
    /**
     * The same account-list-plus-flag shape also appears in syncAccountTransactions,
     * refreshAccountTransactions, syncAccounts and updateAccountTransactions.
     */
    suspend fun syncTransactions(accounts: List<String>, flag: Boolean): Any?
    suspend fun searchPayments(query: String): List<String>
    suspend fun saveTransaction(transaction: AccountDetailTransactionEntity)
    suspend fun storeTransactions(rows: List<AccountDetailTransactionEntity>)
    suspend fun removeTransactions(accountIds: List<String>)
    /**
     * clearCache is the only non-suspend member in this group, so it can be called outside a
     * coroutine.
     */
    fun clearCache()

    suspend fun saveTransactionData(data: TransactionData): Any?

    suspend fun updateVisibility(transactionId: String?, isVisible: Boolean): Any?

    suspend fun updateTransactionNote(
        transactionId: String,
        requestedCategoryId: String?
    ): List<TransactionDto>?

    suspend fun updateTransaction(
        categorizationId: String,
        transactionId: String
    )

    /**
     * Here categorizationId is an Int, while updateTransaction takes its categorizationId as a
     * String.
     */
    suspend fun updateTransactionsInBatch(
        categorizationId: Int,
        applicationSync: String,
        data: List<AccountDetailTransactionEntity>
    )

    /**
     * A null categoryId is accepted here, as it is in updateTransactionsBatch.
     */
    suspend fun changeCategory(
        categoryId: String?,
        transactionId: String
    )

    /**
     * Returns a Boolean rather than the matching rows, and query and accountId may be null.
     */
    suspend fun searchTransactions(
        query: String?,
        accountId: String?,
        acceptedFromSearch: Boolean,
        transactionType: TransactionType
    ): Boolean

    suspend fun changeSubcategory(
        transactionId: String
    )

    /**
     * Sets the category on the transactions with the given ids.
     */
    suspend fun updateTransactionsBatch(
        ids: List<String>,
        categoryId: String?
    )

    suspend fun confirmTransaction(
        confirmTransaction: TransactionEntity
    )

    /**
     * Deletion comes at several granularities: one id, a list of ids (through two members), a list
     * of ScheduledTransactionEntity2 accounts, or everything.
     */
    suspend fun removeTransaction(transactionId: String)
    suspend fun deleteByIds(ids: List<String>)
    suspend fun deleteTransactions(ids: List<String>)
    suspend fun deleteTransactionsForAccounts(accounts: List<ScheduledTransactionEntity2>)
    suspend fun deleteAllTransactions()
}
