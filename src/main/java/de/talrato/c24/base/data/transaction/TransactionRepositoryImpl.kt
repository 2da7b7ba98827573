package de.talrato.c24.base.data.transaction

import androidx.lifecycle.LiveData
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import de.talrato.c24.base.data.banking.scheduledTransaction.ScheduledTransactionDao
import de.talrato.c24.base.data.banking.scheduledTransaction.ScheduledTransactionEntity
import de.talrato.c24.base.data.banking.transactiondetail.TransactionDetailDao
import de.talrato.c24.base.data.banking.transactiondetail.TransactionDetailEntity
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.data.transaction.pager.TransactionPagingSource
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.DateProvider
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.RemoteConfigSource
import de.talrato.c24.base.util.TokenProvider
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

class TransactionRepositoryImpl(
    private val schedulerProvider: CoroutineDispatchers,
    val tokenReceiver: TokenProvider,
    private val prefsUtil: PreferenceStore,
    val timeSynchronizer: TimeProvider,
    val accountDetailTransactionDao: AccountDetailTransactionDao,
    val scheduledTransactionDao: ScheduledTransactionDao,
    val transactionDao: TransactionDao,
    val seenTransactionDao: SeenTransactionDao,
    val seenTransactionMigrationDao: SeenTransactionMigrationDao,
    val transactionDetailDao: TransactionDetailDao,
    val excludedTransactionDao: ExcludedTransactionDao,
    val transactionService: TransactionService,
    private val calendarProvider: DateProvider,
    val pocketDetailTransactionDao: PocketDetailTransactionDao,
) : TransactionRepository, KoinComponent, RemoteConfigSource {

    /**
     * No replay and no extra buffer, so a collector only sees headers emitted after it subscribes.
     * With no collectors an emit is dropped; otherwise it suspends until every collector has taken
     * the value.
     */
    private val transactionFlow = MutableSharedFlow<List<TransactionEntity>>()

    /**
     * Built once when the repository is created and shared by all callers, covering both scheduled
     * and planned types in one query.
     */
    private val scheduledAndPlannedLiveData =
        scheduledTransactionDao.queryByIds(listOf(TransactionType.Scheduled, TransactionType.PlannedTransaction))

    private val scheduledAndPlannedFlow =
        scheduledTransactionDao.observeByIds(listOf(TransactionType.Scheduled, TransactionType.PlannedTransaction))

    /**
     * Created once, so every caller of getTransactionsLiveData observes the same instance.
     */
    private val transactionsLiveData = transactionDao.getTransactionsQuery()

    suspend fun migrateSeenTransactions() =
        seenTransactionDao.insertAll(seenTransactionMigrationDao.insertTransaction())

    // Local pages are served from the database; the mediator loads them from the backend.
    @OptIn(ExperimentalPagingApi::class)
    override fun observeFilteredTransactions(
        accountNumber: String,
        displayPendingTx: Boolean,
        displayScheduledTx: Boolean,
        displayValuedTx: Boolean
    ) = Pager(
        config = PagingConfig(
            pageSize = 30,
            prefetchDistance = 30,
            initialLoadSize = 30
        ),
        remoteMediator = TransactionPagingSource(
            tokenReceiver,
            transactionService,
            accountDetailTransactionDao,
            accountNumber,
            displayPendingTx,
            displayScheduledTx,
            displayValuedTx
        ) {
            // This deletes cached rows only for this account, so other accounts' cached rows stay
            // in place.
            accountDetailTransactionDao.deleteTransactionsForAccount(accountNumber)
        },
        pagingSourceFactory = {
            accountDetailTransactionDao.loadPagedTransactions(accountNumber, getSeenTxsDate())
        }
    ).flow

    override fun getTransactionLiveData(accountNumber: String) =
        accountDetailTransactionDao.loadTransactionsPage(accountNumber, getSeenTxsDate())

    override fun observeAccountTransactions(accountNumber: String) =
        accountDetailTransactionDao.observeTransactionsPage(accountNumber, getSeenTxsDate())

    override suspend fun syncAccountTransactions(
        transactions: List<AccountDetailTransactionEntity>,
        isFirstPage: Boolean
    ) {
        // On the first page the delete runs before the insert, so that page replaces the whole
        // table and not just one account. Later pages are merged into what is already stored.
        withContext(schedulerProvider.io) {
            if (isFirstPage) {
                accountDetailTransactionDao.deleteAllTransactions()
            }
            accountDetailTransactionDao.insertOrUpdate(transactions)
        }
    }

    override suspend fun runSeenTransactionsMigration() {
        withContext(schedulerProvider.io) {
            migrateSeenTransactions()
        }
    }

    override suspend fun syncPendingTransactions() {
        withContext(schedulerProvider.io) {
            accountDetailTransactionDao.deletePendingTransactions()
        }
    }

    override suspend fun deleteAllTransactions() {
        withContext(schedulerProvider.io) {
            // Clears both the account detail cache and the general transaction table.
            accountDetailTransactionDao.deleteAllTransactions()
            transactionDao.deleteAllTransactions()
        }
    }

    override suspend fun searchPayments(recipientName: String) =
        withContext(schedulerProvider.io) {
            // Trimmed so that surrounding spaces do not change the search.
            transactionService.getPayments(recipientName.trim())
        }

    override suspend fun deleteTransactionsForAccounts(expiredAccounts: List<String>) {
        withContext(schedulerProvider.io) {
            accountDetailTransactionDao.deleteTransactionsForAccounts(expiredAccounts)
        }
    }

    override fun setPlannedTransactionsExpanded(isExpanded: Boolean) =
        prefsUtil.putBoolean("planned_transaction_are_expanded", isExpanded)

    override suspend fun deleteTransaction(transactionId: String) {
        withContext(schedulerProvider.io) {
            accountDetailTransactionDao.removeTransaction(transactionId)
        }
    }

    override fun getTransactionsLiveData() = transactionsLiveData

    override suspend fun storeTransactions(transactions: List<TransactionEntity>) {
        withContext(schedulerProvider.io) {
            excludedTransactionDao.insert(transactions)
        }
    }

    override suspend fun syncTransactions(
        scheduledTransactionResponse: List<ScheduledTransactionEntity>,
        resetData: Boolean
    ) {
        withContext(schedulerProvider.io) {
            // With resetData the stored set is replaced by the response; without it the response
            // is merged into existing rows.
            if (resetData) {
                scheduledTransactionDao.deleteAll()
            }
            scheduledTransactionDao.insertOrUpdate(scheduledTransactionResponse)
        }
    }

    override suspend fun updateTransactionsInBatch(batch: List<SmallTransactionEntity>) {
        withContext(schedulerProvider.io) {
            transactionDao.updateTransactions(batch)
        }
    }

    override fun observeTransactionUpdates(): Flow<List<SmallTransactionEntity>> =
        transactionDao.observeTransactionsSince(getSeenTxsDate())

    override fun observeAllTransactions(): Flow<List<TransactionEntity>> =
        transactionDao.observeTransactionsForDate(getSeenTxsDate())

    override suspend fun removeTransactions(transactions: ArrayList<TransactionEntity>) {
        withContext(schedulerProvider.io) {
            seenTransactionDao.deleteAll(transactions)
        }
    }

    override suspend fun saveTransactionDetail(transactionDetail: TransactionDetailEntity) {
        withContext(schedulerProvider.io) {
            transactionDetailDao.insert(transactionDetail)
        }
    }

    override suspend fun updateTransaction(transactionId: String, keyword: String) {
        withContext(schedulerProvider.io) {
            transactionService.updateTransactionNote(transactionId, keyword)
        }
    }

    override suspend fun updateTransactionsBatch(transactions: ArrayList<TransactionEntity>, iban: String) {
        withContext(schedulerProvider.io) {
            accountDetailTransactionDao.insertOrUpdate(transactions, iban)
        }
    }

    override suspend fun loadTransactionDetails(transactionId: String) =
        withContext(schedulerProvider.io) {
            transactionService.transactionDetails(transactionId)
        }

    override suspend fun changeCategory(transactionId: String, categoryId: String) =
        withContext(schedulerProvider.io) {
            transactionService.changeCategory(transactionId, categoryId)
        }

    override suspend fun confirmTransaction(transaction: TransactionEntity) {
        withContext(schedulerProvider.io) {
            transactionDao.update(transaction)
        }
    }

    override fun observeTransactionState(): LiveData<List<ScheduledTransactionEntity>> {
        return scheduledAndPlannedLiveData
    }

    override fun observeTransactionsFlow(): Flow<List<ScheduledTransactionEntity>> {
        return scheduledAndPlannedFlow
    }

    /**
     * Callers get the mutable flow itself, so they can emit as well as collect.
     */
    override fun observeTransactionHeaders(): MutableSharedFlow<List<TransactionEntity>> = transactionFlow

    override suspend fun emitTransactionHeaders(transactions: List<TransactionEntity>) {
        transactionFlow.emit(transactions)
    }

    override fun observeAccountHeaders(id: String) =
        transactionDetailDao.observeDetail(id)

    override suspend fun loadCounts(referenceId: String) =
        withContext(schedulerProvider.io) {
            pocketDetailTransactionDao.getTransactionCountForPocket(referenceId)
        }

    override suspend fun fetchTransaction(referenceId: String) =
        withContext(schedulerProvider.io) {
            transactionService.fetchTransaction(referenceId)
        }

    override suspend fun planTransaction(referenceId: String) =
        withContext(schedulerProvider.io) {
            transactionService.fetchPlannedTransaction(referenceId)
        }

    override suspend fun saveTransaction(transaction: AccountDetailTransactionEntity) {
        withContext(schedulerProvider.io) {
            accountDetailTransactionDao.insert(transaction)
        }
    }

    override suspend fun syncTransactionPages(
        fromPage: Int,
        firstNonSeenTransactions: ArrayList<AccountDetailTransactionEntity>,
        lastTransactions: ArrayList<AccountDetailTransactionEntity>
    ) {
        withContext(schedulerProvider.io) {
            // Rows from fromPage onward are dropped first. Then the not-yet-seen rows are written,
            // followed by the last rows.
            accountDetailTransactionDao.deletePagesFrom(fromPage)
            accountDetailTransactionDao.insertOrUpdate(firstNonSeenTransactions)
            accountDetailTransactionDao.insertOrUpdate(lastTransactions)
        }
    }

    override suspend fun syncTransactionPage(
        page: Int,
        accountNumber: String,
        transactions: List<AccountDetailTransactionEntity>
    ) {
        withContext(schedulerProvider.io) {
            accountDetailTransactionDao.replacePage(page, accountNumber, transactions)
        }
    }

    override suspend fun refreshTransactions(): Result<Boolean> = Result.success(true)

    override suspend fun refreshTransactions(page: Int, pageSize: Int): Result<Boolean> {
        withContext(schedulerProvider.io) {
            deleteAllTransactions()
        }
        return Result.success(true)
    }

    override suspend fun refreshAccountTransactions(
        transactions: List<AccountDetailTransactionEntity>,
        isLast: Boolean
    ) {
        withContext(schedulerProvider.io) {
            accountDetailTransactionDao.insert(transactions, isLast)
        }
    }

    override suspend fun syncPocketTransactions(
        transactions: List<PocketDetailTransactionEntity>,
        resetData: Boolean
    ) {
        withContext(schedulerProvider.io) {
            // Same replace-or-merge rule as the other sync methods.
            if (resetData) {
                pocketDetailTransactionDao.deleteAll()
            }
            pocketDetailTransactionDao.insertAll(transactions)
        }
    }

    override suspend fun syncExcludedTransactions(
        transactions: ArrayList<ExcludedTransactionEntity>,
        resetData: Boolean
    ) {
        withContext(schedulerProvider.io) {
            // Same replace-or-merge rule as the other sync methods.
            if (resetData) {
                excludedTransactionDao.deleteAll()
            }
            excludedTransactionDao.insertAll(transactions)
        }
    }

    override suspend fun loadTransactionWithDetails(transactionId: String) =
        withContext(schedulerProvider.io) {
            transactionService.fetchTransactionWithDetails(transactionId)
        }

    override suspend fun loadTransaction(
        accountNumber: String,
        transactionId: String,
        isPending: Boolean,
        type: TransactionType
    ) = withContext(schedulerProvider.io) {
        transactionService.fetchTransaction(accountNumber, transactionId, isPending, type)
    }

    override suspend fun setTransactionSeen(transactionId: String, isSeen: Boolean) {
        withContext(schedulerProvider.io) {
            accountDetailTransactionDao.updateSeen(transactionId, isSeen)
        }
    }

    override suspend fun moveAccountTransactions(oldAccountNumber: String, newAccountNumber: String) {
        withContext(schedulerProvider.io) {
            accountDetailTransactionDao.updateAccountNumber(newAccountNumber, oldAccountNumber)
        }
    }

    override suspend fun deleteOldTransactions(days: Int) {
        withContext(schedulerProvider.io) {
            transactionDao.deleteOlderThan(30)
        }
    }

    override suspend fun loadTransactionPage(pageCount: Int) =
        withContext(schedulerProvider.io) {
            transactionService.fetchTransactionPage(pageCount)
        }

    override suspend fun findTransaction(transactionId: String) =
        transactionDao.findTransactionById(transactionId)

    /**
     * This falls back to the start of the current day when no date has been stored. The fallback
     * is not persisted, so it moves forward with each new day until resetSeenTxsDate stores a
     * value.
     */
    fun getSeenTxsDate() = prefsUtil["KEY_REFERENCE_DATE_TXS", Date::class]
        ?: calendarProvider.startOfDay.time

    override fun resetSeenTxsDate() {
        // Stores the start of today as the new reference. Queries and flows created afterwards use
        // it, while ones already created keep their old date.
        val time = calendarProvider.startOfDay.time
        prefsUtil.put("KEY_REFERENCE_DATE_TXS", time, 0, null)
    }

    override suspend fun fetchFilteredPage(
        pageCount: Int,
        referenceId: String,
        isPendingTXIncluded: Boolean,
        isScheduledTXIncluded: Boolean,
        isValueTXIncluded: Boolean
    ) = withContext(schedulerProvider.io) {
        transactionService.fetchFilteredPage(
            referenceId,
            pageCount,
            isPendingTXIncluded,
            isScheduledTXIncluded,
            isValueTXIncluded
        )
    }

    /**
     * The class name is returned as the endpoint identifier.
     */
    override fun getEndpoint() = "TransactionRepositoryImpl"
}
