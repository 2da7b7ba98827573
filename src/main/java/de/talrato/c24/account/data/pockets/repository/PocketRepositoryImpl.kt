/*
 * Most methods switch to the IO dispatcher and either call a DAO directly or build a helper
 * (PocketsFetchSuspend, PocketFetchSuspend, PatchSavingsTargetSuspend and others) that gets this
 * repository and is invoked at once; the internal properties serve those helpers. Two LiveData
 * fields carry loading state. The cleanup calls addPockets, reorderPockets and removePockets share
 * removedPocketNumbers, so their order matters: addPockets records which stored pockets are gone,
 * reorderPockets deletes their transactions and scheduled transactions, and removePockets deletes
 * their planned transactions and clears the list.
 */
package de.talrato.c24.account.data.pockets.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.talrato.c24.account.data.pockets.database.PocketIconCategoryDaoBase
import de.talrato.c24.account.data.pockets.database.PocketInterestAdditionalBarInfoDaoBase
import de.talrato.c24.account.data.pockets.service.InvestmentOfferingPromotionTileService
import de.talrato.c24.account.data.pockets.service.PocketService
import de.talrato.c24.base.data.analysis.AnalysisFilterStore
import de.talrato.c24.base.data.banking.scheduledTransaction.ScheduledTransactionDao
import de.talrato.c24.base.data.banking.transactiondetail.TransactionDetailDao
import de.talrato.c24.base.data.contact.data.TransactionSource
import de.talrato.c24.base.data.plannedtransaction.PlannedTransactionDao
import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.data.transaction.ExcludedTransactionDao
import de.talrato.c24.base.data.transaction.PocketDetailTransactionEntity
import de.talrato.c24.base.data.transaction.TransactionBaseDao
import de.talrato.c24.base.data.transaction.TransactionBaseDao2
import de.talrato.c24.base.data.transaction.TransactionDao
import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.base.pockets.data.GetPocketResponse
import de.talrato.c24.base.pockets.data.PocketDao
import de.talrato.c24.base.pockets.data.PocketDao2
import de.talrato.c24.base.pockets.data.PocketDto
import de.talrato.c24.base.pockets.data.PocketEntity
import de.talrato.c24.base.pockets.data.PocketIconCategoryEntity
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.base.pockets.data.PocketSavingsTargetUpdate
import de.talrato.c24.base.pockets.enums.PocketState
import de.talrato.c24.base.pockets.enums.PocketType
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.DateProvider
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.TokenProvider
import java.util.Calendar
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Pocket data over the pocket DAOs and the pocket service. The property names below are the ones
 * the helper classes of this package use.
 */
class PocketRepositoryImpl(
    private val dispatchers: CoroutineDispatchers,
    internal val pocketService: PocketService,
    private val pocketIconCategoryDao: PocketIconCategoryDaoBase,
    internal val pocketDao: PocketDao2,
    private val transactionDao: TransactionDao,
    private val transactionFilterDao: TransactionBaseDao2,
    private val transactionBaseDao: TransactionBaseDao,
    private val excludedTransactionDao: ExcludedTransactionDao,
    internal val scheduledTransactionDao: ScheduledTransactionDao,
    private val transactionDetailsDao: TransactionDetailDao,
    private val masterInvestmentPocketDao: PocketDao,
    internal val plannedTransactionDao: PlannedTransactionDao,
    private val tokenProvider: TokenProvider,
    private val timeProvider: TimeProvider,
    private val analysisFilterStore: AnalysisFilterStore,
    private val preferenceStore: PreferenceStore,
    private val dateProvider: DateProvider,
    private val investmentOfferingPromotionTileService: InvestmentOfferingPromotionTileService,
    private val pocketInterestAdditionalBarInfoDao: PocketInterestAdditionalBarInfoDaoBase,
) : PocketRepository {

    /**
     * Each alias getter reads the constructor value on every access, so an alias and its field
     * always refer to the same object.
     */
    internal val tokenReceiver: TokenProvider get() = tokenProvider
    internal val pocketDetailTransactionDao: TransactionDao get() = transactionDao
    internal val pocketIconDao: PocketIconCategoryDaoBase get() = pocketIconCategoryDao
    internal val pocketAccountStatementDao: PocketDao get() = masterInvestmentPocketDao
    internal val timeSynchronizer: TimeProvider get() = timeProvider
    internal val pocketInterestAdditionalBarDao: PocketInterestAdditionalBarInfoDaoBase
        get() = pocketInterestAdditionalBarInfoDao

    /** Loading state of the pocket requests. */
    internal val pocketsLiveData = MutableLiveData<NetworkState>(NetworkState.None)

    /** True while a pocket request that shows loading runs. */
    internal val pocketSettingsLiveData = MutableLiveData(false)

    /** Pocket numbers that the last addPockets removed; the later cleanup steps use them. */
    private var removedPocketNumbers: List<String> = emptyList()

    /**
     * Moves the cache lookup onto the IO dispatcher so a caller on the main thread does not block.
     */
    private suspend fun findPocket(pocketNumber: String): PocketEntity? =
        withContext(dispatchers.getIoDispatcher()) { loadPocketFromCache(pocketNumber) }

    /**
     * The four overrides below share findPocket, so each returns the cached entity for the given
     * number.
     */
    override suspend fun hidePocket(accountNumber: String): PocketEntity? = findPocket(accountNumber)

    override suspend fun showPocket(accountNumber: String): PocketEntity? = findPocket(accountNumber)

    override suspend fun getPocket(accountNumber: String): PocketEntity? = findPocket(accountNumber)

    override suspend fun getEntityForPocketNumber(pocketNumber: String): PocketEntity? = findPocket(pocketNumber)

    /**
     * The unchecked cast does not check element types at runtime, so a wrong element type would
     * only surface where an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun fetchSavingsTargets(): List<PocketEntity> =
        withContext(dispatchers.getIoDispatcher()) { getAllPockets() as List<PocketEntity> }

    @Suppress("UNCHECKED_CAST")
    override fun pocketUpdatesFlow(): Flow<List<PocketEntity>> =
        pocketDao.observeActivePockets() as Flow<List<PocketEntity>>

    /**
     * Runs the list fetch helper once on the IO dispatcher.
     */
    override suspend fun refreshPockets() = withContext(dispatchers.getIoDispatcher()) {
        PocketsFetchSuspend(this@PocketRepositoryImpl)()
    }

    /**
     * The interest bar fetch starts only after the pocket list fetch returns. If the first throws,
     * the second does not run.
     */
    override suspend fun syncPockets() = withContext(dispatchers.getIoDispatcher()) {
        PocketsFetchSuspend(this@PocketRepositoryImpl)()
        PromoInterestBarContentFetch(this@PocketRepositoryImpl)()
    }

    override suspend fun deletePocket(pocketId: String) =
        withContext(dispatchers.getIoDispatcher()) { deletePocketCoroutine(pocketId) }

    /**
     * The offset is passed through to the helper, and syncTransactions treats a null or 0 offset
     * as the first page.
     */
    override suspend fun loadPockets(pocketNumber: String, showLoading: Boolean, offset: Int?): PocketDto? =
        withContext(dispatchers.getIoDispatcher()) {
            PocketFetchSuspend(this@PocketRepositoryImpl, showLoading, pocketNumber, offset)()
        }

    @Suppress("UNCHECKED_CAST")
    override fun fetchPocketSettings(pocketNumber: String): LiveData<PocketEntity> =
        pocketDao.observePocketByNumber(pocketNumber) as LiveData<PocketEntity>

    override suspend fun getPockets(accountNumber: String): LiveData<*> = loadPocketTransactions(accountNumber)

    override fun pocketsLiveData(): LiveData<NetworkState> = pocketsLiveData

    @Suppress("UNCHECKED_CAST")
    override fun pocketSummaryLiveData(): LiveData<List<PocketEntity>> =
        pocketDao.observePocketCount() as LiveData<List<PocketEntity>>

    /**
     * Delegates to pocketSummaryLiveData, so both names read observePocketCount.
     */
    override fun getPocketSummaryLiveData(): LiveData<List<PocketEntity>> = pocketSummaryLiveData()

    /**
     * Exposes the loading flag under the savings targets name.
     */
    override fun savingsTargetsLiveData(): LiveData<Boolean> = pocketSettingsLiveData

    override suspend fun updateSavingsTarget(pocketId: String, update: PocketSavingsTargetUpdate): Boolean =
        withContext(dispatchers.getIoDispatcher()) {
            PatchSavingsTargetSuspend(this@PocketRepositoryImpl, pocketId, update)()
        }

    override suspend fun updatePocketIcon(pocketId: String, customName: String, iconData: PocketIconData): Boolean =
        withContext(dispatchers.getIoDispatcher()) {
            PatchCustomDetailsSuspend(this@PocketRepositoryImpl, pocketId, iconData, customName)()
        }

    /**
     * Polls the pocket until the API reports it active. Gives null without an id, or when the
     * caller's timeout cancels the wait.
     */
    override suspend fun awaitActivePocket(pocketId: String?, pocketType: PocketType): PocketEntity? {
        // A null id returns at once, without any request.
        if (pocketId == null) return null
        // There is no attempt limit. The loop ends only on a matching active pocket, a thrown
        // error or cancellation of the cancellable delay. For example, a pocket that is not active
        // on two polls and active on the third returns after about 2 × 1000 ms of waiting.
        while (true) {
            val pocket = loadPockets(pocketNumber = pocketId)
            // All three checks must hold, so an active pocket of another type keeps the loop
            // polling.
            if (pocket != null && pocket.state == PocketState.Active && pocket.productType == pocketType) {
                // Prefers the stored entity and falls back to converting the fetched DTO when the
                // cache has no row yet.
                return findPocket(pocketId) ?: pocket.toEntity()
            }
            delay(ACTIVE_POLL_INTERVAL_MILLIS)
        }
    }

    override suspend fun verifyContact(transaction: PocketDetailTransactionEntity) =
        withContext(dispatchers.getIoDispatcher()) { storePocketEntity(transaction) }

    @Suppress("UNCHECKED_CAST")
    override suspend fun updateSearchFilter(query: String): List<String> =
        withContext(dispatchers.getIoDispatcher()) {
            val transactions = transactionDao.getAllTransactions() as List<PocketDetailTransactionEntity>
            // listOfNotNull skips null fields, and the match ignores case, so "rent" matches a
            // counterpart "Monthly RENT". An empty query matches every transaction with at least
            // one non-null field, since contains("") is true.
            transactions.filter { transaction ->
                listOfNotNull(transaction.accountName, transaction.counterpart, transaction.amount)
                    .any { it.contains(query, ignoreCase = true) }
            }.map { it.id }
        }

    @Suppress("UNCHECKED_CAST")
    override suspend fun renamePocket(bookingId: String, objectId: String) =
        withContext(dispatchers.getIoDispatcher()) {
            val transactions =
                transactionDao.findTransactionsByIds(listOf(bookingId)) as List<PocketDetailTransactionEntity>
            // When no transaction has that booking id, nothing is written.
            if (transactions.isNotEmpty()) {
                // Each found transaction is copied with categoryId set to objectId, and the copies
                // are inserted again.
                transactionDao.insertAll(transactions.map { it.copy(categoryId = objectId) })
            }
        }

    override suspend fun updatePocketOrder(pockets: List<PocketEntity>) =
        withContext(dispatchers.getIoDispatcher()) { pocketDao.insertAll(pockets) }

    @Suppress("UNCHECKED_CAST")
    override suspend fun addPockets(accountNumbers: List<String>) = withContext(dispatchers.getIoDispatcher()) {
        // The stored pockets are read before the delete so the removed numbers can still be worked
        // out.
        val stored = pocketDao.getAllPockets() as List<PocketEntity>
        // For example, stored A, B and C with accountNumbers [A, C] give removedPocketNumbers =
        // [B].
        removedPocketNumbers = stored.map { it.accountNumber }.filterNot { it in accountNumbers }
        pocketDao.deleteAllPockets(accountNumbers)
    }

    override suspend fun reorderPockets(accountNumbers: List<String>) = withContext(dispatchers.getIoDispatcher()) {
        // Only numbers recorded by the last addPockets that are also absent from this call's list
        // are cleaned. Without a prior addPockets the list is empty and nothing is deleted.
        removedPocketNumbers.filterNot { it in accountNumbers }.forEach {
            transactionDao.deleteTransactionsForAccount(it, emptyList<String>())
            scheduledTransactionDao.deleteByAccount(it)
        }
    }

    override suspend fun removePockets(accountNumbers: List<String>) = withContext(dispatchers.getIoDispatcher()) {
        // Planned transactions are removed for the same recorded numbers.
        removedPocketNumbers.filterNot { it in accountNumbers }.forEach {
            plannedTransactionDao.deleteByAccountNumber(it)
        }
        // Clearing makes a later removePockets or reorderPockets do nothing until addPockets runs
        // again.
        removedPocketNumbers = emptyList()
    }

    override suspend fun loadPocketPage(days: Int) = withContext(dispatchers.getIoDispatcher()) {
        // The cutoff is timeProvider's time moved back by days, keeping the time of day; Calendar
        // carries across month and year boundaries. With days = 0 the cutoff is now.
        val cutoff = Calendar.getInstance().apply {
            timeInMillis = timeProvider.currentTimeMillis
            add(Calendar.DAY_OF_YEAR, -days)
        }
        // Deletes the transactions dated before the cutoff.
        transactionDao.deleteTransactionsBefore(cutoff.time)
    }

    @Suppress("UNCHECKED_CAST")
    override fun observeCategories(): Flow<List<PocketIconCategoryEntity>> =
        pocketIconCategoryDao.observeAll() as Flow<List<PocketIconCategoryEntity>>

    /**
     * Unlike most methods here, this one runs on the caller's dispatcher, without withContext.
     */
    override suspend fun fetchCategorizedPocketIcons() = fetchPocketIconsCoroutine()

    /**
     * Stores the transactions and scheduled transactions that came with a pocket. The first page
     * (no offset) replaces the stored transactions of the pocket; later pages add to them.
     */
    internal suspend fun syncTransactions(body: GetPocketResponse, offset: Int?) {
        val pocketNumber = body.pocket.pocketNumber
        // A null transaction list counts as empty, so the first page still deletes.
        val transactions = body.transactions.orEmpty().map {
            // Each transaction is tagged Remote and parsed with the booking date pattern.
            it.toPocketTransaction(pocketNumber, TransactionSource.Remote, BOOKING_DATE_FORMAT)
        }
        // Only the first page deletes, so later pages add to what earlier pages stored.
        if (offset == null || offset == 0) {
            // Passes the instructed ids of the incoming page along with the pocket number.
            transactionDao.deleteTransactionsForAccount(pocketNumber, transactions.map { it.instructedId })
        }
        // The insert comes after the delete, so this call's rows cannot be removed by it.
        transactionDao.insertAll(transactions)
        // A null list leaves the stored scheduled transactions untouched. Any list, even an empty
        // one, replaces all of them for the pocket.
        body.scheduledTransactions?.let { scheduled ->
            scheduledTransactionDao.deleteByAccount(pocketNumber)
            scheduledTransactionDao.insertAll(scheduled.map { it.toTransactionItem(null) })
        }
    }

    private companion object {
        /**
         * Milliseconds to wait between polls in awaitActivePocket.
         */
        const val ACTIVE_POLL_INTERVAL_MILLIS = 1_000L
        /**
         * A date-time pattern with a literal T, whose Z expects a numeric offset such as +0100.
         */
        const val BOOKING_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
    }
}
