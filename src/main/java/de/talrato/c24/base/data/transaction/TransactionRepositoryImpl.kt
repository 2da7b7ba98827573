/*
 * Keeps the app's transaction data in local storage in step with the backend and exposes it to
 * screens as Flow and LiveData. Nearly every suspend method moves to the IO dispatcher and then
 * either calls a DAO directly or hands this instance to a helper object that does the work.
 * Several queries are filtered by seenTxsDate, which reads a reference date from preferences that
 * clearCache sets. Paged loads share one rule: page 0 replaces rows newer than one hour ago, and
 * later pages only insert. Two shared flows carry header lists and update results that callers
 * push in themselves.
 */
package de.talrato.c24.base.data.transaction

import de.talrato.c24.base.data.banking.scheduledTransaction.ScheduledTransactionResponse
import de.talrato.c24.base.data.transaction.fetchScheduledTransactions as fetchScheduledTransactionsAction
import de.talrato.c24.base.data.Pagination
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import de.talrato.c24.base.data.banking.scheduledTransaction.ScheduledTransactionDao
import de.talrato.c24.base.data.banking.scheduledTransaction.ScheduledTransactionEntity
import de.talrato.c24.base.data.banking.scheduledTransaction.ScheduledTransactionEntity2
import de.talrato.c24.base.data.banking.transactiondetail.TransactionDetailDao
import de.talrato.c24.base.data.banking.transactiondetail.TransactionDetailEntity
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.delegates.transactions.TransactionData
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.DateProvider
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.RemoteConfigSource
import de.talrato.c24.base.util.TokenProvider
import java.util.Date
import androidx.room.CoroutinesRoom
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingState
import de.talrato.c24.base.data.transaction.pager.TransactionPagingSource
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

/**
 * Constructor properties left public can be read through this instance, which many methods pass to
 * helper objects. The DAO property names do not always match their declared types, so check the
 * type before changing a call.
 */
class TransactionRepositoryImpl(
    private val schedulerProvider: CoroutineDispatchers,
    val tokenReceiver: TokenProvider,
    private val prefsUtil: PreferenceStore,
    val timeSynchronizer: TimeProvider,
    val accountDetailTransactionDao: TransactionConverter,
    val scheduledTransactionDao: ScheduledTransactionDao,
    val transactionDao: TransactionBaseDao,
    val seenTransactionDao: ExcludedTransactionDao,
    val seenTransactionMigrationDao: SeenTransactionMigrationDao,
    val transactionDetailDao: TransactionDetailDao,
    val excludedTransactionDao: SeenTransactionDao,
    val transactionService: TransactionService,
    private val calendarProvider: DateProvider,
    val pocketDetailTransactionDao: PocketDetailTransactionDao,
) : TransactionRepository, KoinComponent, RemoteConfigSource {

    /**
     * A MutableSharedFlow built with no arguments has no replay and no buffer. A value emitted
     * while nobody is collecting is dropped.
     */
    private val transactionFlow = MutableSharedFlow<List<TransactionHeaderData>>()

    /**
     * Has no replay or buffer, like transactionFlow, and is handed out as a mutable flow, so any
     * holder can emit into it.
     */
    private val transactionUpdates = MutableSharedFlow<Result<String>>()

    /**
     * Returns the same TimeProvider as timeSynchronizer under another name.
     */
    val time: TimeProvider
        get() = timeSynchronizer

    /**
     * Built once, when the repository is constructed, for the Scheduled and PlannedTransaction
     * types only. Every caller of observeTransactionState gets this same instance.
     */
    @Suppress("UNCHECKED_CAST")
    private val scheduledAndPlannedLiveData =
        scheduledTransactionDao.observeByIds(listOf(TransactionType.Scheduled, TransactionType.PlannedTransaction))
            as LiveData<List<ScheduledTransactionEntity>>

    /**
     * Created once at construction for the same two types, and returned to every caller of
     * observeTransactionsFlow.
     */
    @Suppress("UNCHECKED_CAST")
    private val scheduledAndPlannedFlow =
        scheduledTransactionDao.queryByIds(listOf(TransactionType.Scheduled, TransactionType.PlannedTransaction))
            as Flow<List<ScheduledTransactionEntity>>

    /**
     * A single LiveData instance, shared by every caller of getTransactionsLiveData.
     */
    @Suppress("UNCHECKED_CAST")
    private val transactionsLiveData =
        transactionDao.getTransactionsQuery() as LiveData<List<AccountDetailTransactionEntity>>

    /**
     * Reads the rows returned by seenTransactionMigrationDao and inserts them through
     * seenTransactionDao. The method does not switch dispatcher itself; syncPendingTransactions
     * wraps it in the IO context.
     */
    suspend fun migrateSeenTransactions() =
        seenTransactionDao.insertAll(seenTransactionMigrationDao.insertTransaction())

    // Rows of one account, newer than the seen-transactions date; the mediator first loads the account's newest page from the backend.
    @Suppress("UNCHECKED_CAST")
    override fun observeFilteredTransactions(
        filter: String,
        categoryFilter: Boolean,
        accountFilter: Boolean,
        txFilter: Boolean
    ) = (accountDetailTransactionDao.observeTransactions(filter, seenTxsDate) as Flow<List<AccountDetailTransactionEntity>>).onStart {
        // onStart runs before the DAO flow is collected, so each new collector first waits for a
        // REFRESH load (page size 30, empty PagingState). Only after that does it see rows. The
        // callback sends each loaded page to updateTransactionsInBatch with its offset and the
        // filter, so offset 0 replaces the account's recent rows.
        TransactionPagingSource(tokenReceiver, transactionService, accountDetailTransactionDao, filter, categoryFilter, accountFilter, txFilter) { offset, transactions ->
            updateTransactionsInBatch(offset, filter, transactions)
        }.load(LoadType.REFRESH, PagingState(emptyList(), null, PagingConfig(pageSize = 30), 0))
    }

    /**
     * seenTxsDate is read once, when this method is called. A later clearCache does not change an
     * already returned flow.
     */
    @Suppress("UNCHECKED_CAST")
    override fun observeAccountTransactions(accountId: String) =
        accountDetailTransactionDao.observeTransactions(accountId, seenTxsDate)
            as Flow<List<AccountDetailTransactionEntity>>

    /** The stored row, read again each time the account transactions or the transaction details change (a detail screen's lookup stores the booked one, or an authorization hold's details). */
    override fun observeTransaction(id: String): Flow<AccountDetailTransactionEntity?> =
        CoroutinesRoom.createFlow((accountDetailTransactionDao as TransactionDao2).database, false, arrayOf("account_detail_transactions", "transaction_details")) { Unit }
            .map { accountDetailTransactionDao.getTransaction(id) as AccountDetailTransactionEntity? }

    /**
     * Passes useExpiration and the account ids on to resumeSyncTransactionList, together with this
     * repository.
     */
    override suspend fun syncAccountTransactions(
        accounts: List<String>,
        useExpiration: Boolean
    ) = withContext(schedulerProvider.io) {
        resumeSyncTransactionList(useExpiration, this@TransactionRepositoryImpl, accounts)
    }

    /**
     * Returns true once the migration finishes. If the migration throws, the exception propagates
     * instead of a false result.
     */
    override suspend fun syncPendingTransactions(): Boolean {
        withContext(schedulerProvider.io) {
            migrateSeenTransactions()
        }
        return true
    }

    override suspend fun deleteAllTransactions() {
        withContext(schedulerProvider.io) {
            // Clears the scheduled transactions.
            resumeSyncScheduledTransactions(this@TransactionRepositoryImpl)
        }
    }

    // Ids of the stored rows of the account named by the trimmed query.
    override suspend fun searchPayments(query: String) =
        withContext(schedulerProvider.io) {
            (LoadTransactionDetailCoroutine(this@TransactionRepositoryImpl, query.trim())() as List<*>?)
                .orEmpty().mapNotNull { (it as? AccountDetailTransactionEntity)?.id }
        }

    /**
     * The accounts parameter holds ScheduledTransactionEntity2 rows and goes straight to
     * scheduledTransactionDao.insertAll.
     */
    override suspend fun deleteTransactionsForAccounts(accounts: List<ScheduledTransactionEntity2>) {
        withContext(schedulerProvider.io) {
            // Stores the given scheduled transactions.
            scheduledTransactionDao.insertAll(accounts)
        }
    }

    /**
     * Writes the flag under the preference key planned_transaction_are_expanded and returns
     * whatever putBoolean returns.
     */
    override fun setEnabled(enabled: Boolean) =
        prefsUtil.putBoolean("planned_transaction_are_expanded", enabled)

    /**
     * Invokes ReadTransactionDetailCoroutine with the id on the IO dispatcher.
     */
    override suspend fun removeTransaction(transactionId: String) {
        withContext(schedulerProvider.io) {
            ReadTransactionDetailCoroutine(this@TransactionRepositoryImpl, transactionId)()
        }
    }

    override fun getTransactionsLiveData() = transactionsLiveData

    /**
     * Builds a new LiveData on each call, using the seenTxsDate in effect at call time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getTransactions(accountId: String) =
        accountDetailTransactionDao.loadTransactionsPage(accountId, seenTxsDate)
            as LiveData<List<TransactionWithCategory>>

    /**
     * Inserts only; unlike page 0 of updateTransactionsInBatch, no older rows are removed first.
     */
    override suspend fun storeTransactions(rows: List<AccountDetailTransactionEntity>) {
        withContext(schedulerProvider.io) {
            accountDetailTransactionDao.insertAll(rows)
        }
    }

    /**
     * Does the same work as updateAccountTransactions: SyncTransactionsCoroutine with the flag and
     * the account ids.
     */
    override suspend fun syncTransactions(
        accounts: List<String>,
        flag: Boolean
    ) = withContext(schedulerProvider.io) {
        SyncTransactionsCoroutine(flag, this@TransactionRepositoryImpl, accounts)()
    }

    /**
     * The paging callback in observeFilteredTransactions calls this with its offset as
     * categorizationId and the filter as applicationSync.
     */
    override suspend fun updateTransactionsInBatch(
        categorizationId: Int,
        applicationSync: String,
        data: List<AccountDetailTransactionEntity>
    ) {
        withContext(schedulerProvider.io) {
            // Page 0 replaces the rows of this account newer than one hour ago; later pages only insert.
            if (categorizationId == 0) {
                // 3_600_000 ms is one hour, so at 12:00:00 the cutoff is 11:00:00. This path reads
                // currentCalendar(), while fetchTransactionsPage reads now().
                val date = Date(timeSynchronizer.currentCalendar().timeInMillis - 3_600_000L)
                accountDetailTransactionDao.refreshTransactions(date, applicationSync, data)
            } else {
                accountDetailTransactionDao.insertAll(data)
            }
        }
    }

    /**
     * Returns the mutable flow itself, not a read-only view.
     */
    override fun observeTransactionUpdates(): MutableSharedFlow<Result<String>> = transactionUpdates

    /**
     * The Int values come from transactionDao for the seenTxsDate fixed when this method is
     * called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun observeAllTransactions(): Flow<Int> =
        transactionDao.observeTransactionsForDate(seenTxsDate) as Flow<Int>

    /**
     * Runs MarkTransactionsSeenJob for the given account ids on the IO dispatcher.
     */
    override suspend fun removeTransactions(accountIds: List<String>) {
        withContext(schedulerProvider.io) {
            MarkTransactionsSeenJob(this@TransactionRepositoryImpl, accountIds).run()
        }
    }

    /**
     * A null detail returns null without running SaveTransactionDetailAction. Otherwise the
     * action's result is returned.
     */
    override suspend fun fetchTransactionDetail(transactionDetail: TransactionDetailEntity?): Any? =
        withContext(schedulerProvider.io) {
            transactionDetail?.let { SaveTransactionDetailAction(this@TransactionRepositoryImpl, it)() }
        }

    /**
     * Passes categorizationId before transactionId to clearTransactions; keep that order if either
     * signature changes.
     */
    override suspend fun updateTransaction(categorizationId: String, transactionId: String) {
        withContext(schedulerProvider.io) {
            clearTransactions(this@TransactionRepositoryImpl, categorizationId, transactionId)
        }
    }

    /**
     * A null categoryId is sent on as an empty string.
     */
    override suspend fun updateTransactionsBatch(
        ids: List<String>,
        categoryId: String?
    ) {
        withContext(schedulerProvider.io) {
            // Sets the category newState on these rows in every transaction table.
            storeTransactions(this@TransactionRepositoryImpl, ids, categoryId.orEmpty())
        }
    }

    /**
     * A null id returns null without querying transactionDetailDao.
     */
    override suspend fun loadTransactionDetails(transactionId: String?): TransactionDetailEntity? =
        withContext(schedulerProvider.io) {
            transactionId?.let { transactionDetailDao.getDetail(it) }
        }

    /**
     * A null categoryId becomes an empty string before deleteTransactions runs.
     */
    override suspend fun changeCategory(categoryId: String?, transactionId: String) {
        withContext(schedulerProvider.io) {
            deleteTransactions(this@TransactionRepositoryImpl, categoryId.orEmpty(), transactionId)
        }
    }

    /**
     * Hands the entity to SaveTransactionHeaderAction and discards its result.
     */
    override suspend fun confirmTransaction(confirmTransaction: TransactionEntity) {
        withContext(schedulerProvider.io) {
            SaveTransactionHeaderAction(this@TransactionRepositoryImpl, confirmTransaction)()
        }
    }

    override fun observeTransactionState(): LiveData<List<ScheduledTransactionEntity>> {
        return scheduledAndPlannedLiveData
    }

    override fun observeTransactionsFlow(): Flow<List<ScheduledTransactionEntity>> {
        return scheduledAndPlannedFlow
    }

    /**
     * Collectors see only headers emitted after they subscribe.
     */
    override fun observeTransactionHeaders(): Flow<List<TransactionHeaderData>> = transactionFlow

    /**
     * Suspends until every current subscriber has received the list, because the flow has no
     * buffer. If no subscriber is collecting, it returns at once and the list is lost.
     */
    suspend fun emitTransactionHeaders(transactions: List<TransactionHeaderData>) {
        transactionFlow.emit(transactions)
    }

    /**
     * Each call wraps a new DAO flow keyed by accountId. asLiveData collects it while the LiveData
     * has active observers and cancels collection after its default timeout once they are gone.
     */
    @Suppress("UNCHECKED_CAST")
    override fun observeAccountHeaders(accountId: String) =
        (transactionDetailDao.observeDetail(accountId) as Flow<List<TransactionHeaderData>>).asLiveData()

    // Keeps only the newest rows: the count is the number of rows to keep.
    override suspend fun loadCounts(transactionId: Int): Any? =
        withContext(schedulerProvider.io) {
            // Returns whatever RefreshTransactionJob.run yields for the given count.
            RefreshTransactionJob(this@TransactionRepositoryImpl, transactionId).run()
        }

    override suspend fun fetchTransaction(transactionId: String): AccountDetailTransactionEntity? =
        withContext(schedulerProvider.io) {
            // The helper's result is cast to a nullable entity, so a missing row comes back as
            // null.
            LoadTransactionListCoroutine(this@TransactionRepositoryImpl, transactionId)() as AccountDetailTransactionEntity?
        }

    /**
     * A null argument returns null without running LoadScheduledTransactionCoroutine.
     */
    override suspend fun planTransaction(transaction: String?): Any? =
        withContext(schedulerProvider.io) {
            transaction?.let { LoadScheduledTransactionCoroutine(this@TransactionRepositoryImpl, it)() }
        }

    override suspend fun saveTransaction(transaction: AccountDetailTransactionEntity) {
        withContext(schedulerProvider.io) {
            // Despite the method name, this runs DeleteTransactionCoroutine with the given entity.
            DeleteTransactionCoroutine(this@TransactionRepositoryImpl, transaction)()
        }
    }

    override suspend fun fetchAccountTransactions(
        notificationIds: List<String>,
        forReconnect: Boolean
    ) = withContext(schedulerProvider.io) {
        // forReconnect comes first in the helper's arguments, before the repository and the ids.
        SyncTransactionDetailsCoroutine(forReconnect, this@TransactionRepositoryImpl, notificationIds)()
    }

    override suspend fun syncAccounts(
        bookingIds: List<String>,
        flag: Boolean
    ) = withContext(schedulerProvider.io) {
        // Runs ScheduledTransactionsSyncJob with the flag and the booking ids on the IO
        // dispatcher.
        ScheduledTransactionsSyncJob(flag, this@TransactionRepositoryImpl, bookingIds).run()
    }

    override suspend fun updateAccountTransactions(
        items: List<String>,
        flag: Boolean
    ) = withContext(schedulerProvider.io) {
        SyncTransactionsCoroutine(flag, this@TransactionRepositoryImpl, items)()
    }

    override suspend fun saveAccountTransactions(
        items: ArrayList<String>,
        flag: Boolean
    ) = withContext(schedulerProvider.io) {
        // saveAccountTransactions and refreshAccountTransactions both run SaveTransactionsAction
        // with the same arguments; they differ only in the list type they accept.
        SaveTransactionsAction(flag, this@TransactionRepositoryImpl, items)()
    }

    override suspend fun refreshAccountTransactions(
        accountIds: List<String>,
        flag: Boolean
    ) = withContext(schedulerProvider.io) {
        SaveTransactionsAction(flag, this@TransactionRepositoryImpl, accountIds)()
    }

    override suspend fun syncWithServer(transactionId: String): TransactionEntity? =
        withContext(schedulerProvider.io) {
            // Reads only the local transactionDao; no request is sent to the backend.
            transactionDao.findTransactionById(transactionId) as TransactionEntity?
        }

    override suspend fun refreshTransactions() {
        withContext(schedulerProvider.io) {
            // Passes this repository to resumeRefreshTransactions on the IO dispatcher.
            resumeRefreshTransactions(this@TransactionRepositoryImpl)
        }
    }

    /**
     * Always succeeds with true, without doing any work.
     */
    override suspend fun fetchConfig(): Result<Boolean> = Result.success(true)

    /**
     * page and pageSize are not used. The method runs deleteAllTransactions and then reports
     * success; an exception from that call propagates instead.
     */
    override suspend fun fetchPage(page: Int, pageSize: Int): Result<Boolean> {
        withContext(schedulerProvider.io) {
            deleteAllTransactions()
        }
        return Result.success(true)
    }

    // Page 0 replaces the headers newer than one hour ago together with their details; other
    // pages only insert the headers.
    @Suppress("UNCHECKED_CAST")
    override suspend fun fetchTransactionsPage(
        page: Int,
        transaction: List<TransactionEntity>,
        transactionDetail: List<TransactionDetailEntity>
    ): Any? = withContext(schedulerProvider.io) {
        if (page != 0) {
            transactionDao.insertAll(transaction)
        } else {
            // The same one-hour cutoff is applied to both headers and details, so both tables drop
            // the same time window. For example, at 09:30 the cutoff is 08:30.
            val maxBookingDate = Date(timeSynchronizer.now().timeInMillis - 3_600_000L)
            transactionDao.replaceTransactionsForDate(maxBookingDate, transaction)
            transactionDetailDao.upsertDetails(maxBookingDate, transactionDetail)
        }
    }

    override suspend fun loadTransactionWithDetails(transactionId: String): TransactionDetailEntity? =
        withContext(schedulerProvider.io) {
            // Returns the detail produced by FetchTransactionCoroutine for the id.
            FetchTransactionCoroutine(this@TransactionRepositoryImpl, transactionId)()
        }

    override suspend fun searchTransactions(
        query: String?,
        accountId: String?,
        acceptedFromSearch: Boolean,
        transactionType: TransactionType
    ): Boolean = withContext(schedulerProvider.io) {
        // A null query yields false without calling updateTransactionChange. Note that accountId
        // moves to the last argument in that call.
        query?.let { updateTransactionChange(it, acceptedFromSearch, transactionType, accountId) } ?: false
    }

    override suspend fun updateVisibility(transactionId: String?, isVisible: Boolean): Any? =
        withContext(schedulerProvider.io) {
            // A null id returns null; otherwise setTransactionFlag receives the id and the
            // visibility.
            transactionId?.let { setTransactionFlag(this@TransactionRepositoryImpl, it, isVisible) }
        }

    override suspend fun updateTransactionNote(transactionId: String, requestedCategoryId: String?): List<TransactionDto>? =
        withContext(schedulerProvider.io) {
            // A null requestedCategoryId is passed on as an empty string, and the helper's list is
            // returned unchanged.
            updateSimilarTransactions(this@TransactionRepositoryImpl, transactionId, requestedCategoryId.orEmpty())
        }

    override suspend fun changeSubcategory(transactionId: String) {
        withContext(schedulerProvider.io) {
            // Runs DeleteTransactionJob with the id on the IO dispatcher.
            DeleteTransactionJob(this@TransactionRepositoryImpl, transactionId).run()
        }
    }

    override suspend fun saveTransactionData(data: TransactionData): Any? =
        withContext(schedulerProvider.io) {
            // Only the id of the wrapped transaction is used; the rest of TransactionData is
            // ignored.
            excludedTransactionDao.markTransactionSeenById(data.transaction.id)
        }

    override suspend fun deleteByIds(ids: List<String>) {
        withContext(schedulerProvider.io) {
            // Deletes directly through transactionDao, without a helper.
            transactionDao.deleteTransactionsByIds(ids)
        }
    }

    override suspend fun deleteTransactions(ids: List<String>) {
        withContext(schedulerProvider.io) {
            // Runs SaveTransactionsCoroutine with the ids on the IO dispatcher.
            SaveTransactionsCoroutine(this@TransactionRepositoryImpl, ids)()
        }
    }

    /**
     * Unlike most methods here, this one does not switch to the IO dispatcher; the imported action
     * runs in the caller's context.
     */
    override suspend fun fetchScheduledTransactions(accountId: Int): ScheduledTransactionResponse? =
        fetchScheduledTransactionsAction(accountId)

    override suspend fun loadTransactionPage(page: Int): Any? =
        withContext(schedulerProvider.io) {
            // Requests the page with a fixed size of 30 and both trailing flags false, and returns
            // the response body, which may be null.
            transactionService.getTransactions(tokenReceiver.getToken(), page, 30, false, false).body()
        }

    /**
     * This falls back to the start of the current day when no date has been stored. The fallback
     * is not persisted, so it moves forward with each new day until clearCache stores a value.
     */
    val seenTxsDate: Date
        get() = prefsUtil.get("KEY_REFERENCE_DATE_TXS", Date::class)
            ?: calendarProvider.startOfDay.time

    /**
     * Stores today's start so that seenTxsDate stops following the moving fallback. For example, a
     * call on a Monday pins the date to Monday 00:00 until the next call.
     */
    override fun clearCache() {
        val time = calendarProvider.startOfDay.time
        // Passes 0 and null as the expiry arguments to putWithExpiry.
        prefsUtil.putWithExpiry("KEY_REFERENCE_DATE_TXS", time, 0, null)
    }

    override suspend fun fetchFilteredPage(
        page: Int,
        selectedDate: String,
        isSingleTransactionFilterIncluded: Boolean,
        isRegularTransactionFilterIncluded: Boolean,
        isFixedTransactionFilterIncluded: Boolean
    ): Pagination? = withContext(schedulerProvider.io) {
        // Uses a fixed page size of 30 and returns only the pagination part, or null when the body
        // is null.
        transactionService.getTransactionsForAccount(
            tokenReceiver.getToken(),
            selectedDate,
            page,
            30,
            isSingleTransactionFilterIncluded,
            isRegularTransactionFilterIncluded,
            isFixedTransactionFilterIncluded
        ).body()?.pagination
    }

    /**
     * Returns the class name as a fixed string for the RemoteConfigSource contract.
     */
    override fun getEndpoint() = "TransactionRepositoryImpl"
}
