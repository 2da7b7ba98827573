/*
 * Repository for cashback data that serves partners, points, partner icons, monthly overview and
 * transactions as flows and LiveData read straight from DAOs. Requests run by passing this
 * repository to sync helpers (CashbackPartnerIconsSync, CashbackPartnersSync,
 * CashbackOverviewSync, AccountPlanCashbackCheck) on the default dispatcher, and callers see the
 * stored results through the observing members. refreshTransactions checks the account plan first
 * and only then runs the icon sync followed by the partner sync. One preference key,
 * "cashback_first_activation_animation", is shared: handleUnlink sets it true, while
 * getPagingSource and resetFirstActivationAnimation set it false.
 */
package de.talrato.c24.account.data.cashback.repository

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import de.talrato.c24.account.data.cashback.CashbackDao
import de.talrato.c24.account.data.cashback.CashbackDao2
import de.talrato.c24.account.data.cashback.CashbackDatabase
import de.talrato.c24.account.data.cashback.CashbackPartnerDaoBase
import de.talrato.c24.account.data.cashback.CashbackTransactionDao
import de.talrato.c24.account.data.cashback.PartnerIconDao
import de.talrato.c24.account.data.cashback.service.CashbackService
import de.talrato.c24.account.pages.cashback.overview.data.CashbackOverviewDao
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.account.cashback.data.cashback.CashbackMonthlyPointsEntity
import de.talrato.c24.base.data.cashback.CashbackOverviewEntity
import de.talrato.c24.base.data.cashback.CashbackPointsTransactionEntity
import de.talrato.c24.base.data.cashback.partner.CashbackPartnerEntity
import de.talrato.c24.base.data.cashback.CashbackRepository
import de.talrato.c24.base.data.sso.unlink.SsoUnlinkHandler
import de.talrato.c24.base.data.sso.unlink.SsoUnlinkManager
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.base.navigation.entrypoints.SsoConnectionStatus
import de.talrato.c24.sso.repository.SsoRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Registers itself with the SsoUnlinkManager at construction, so handleUnlink is reachable from
 * there for as long as the manager keeps the listener.
 */
public class CashbackRepositoryImpl(
    internal val cashbackService: CashbackService,
    internal val cashbackMonthlyOverviewDao: CashbackTransactionDao,
    private val cashbackCreditsAndCancellationsDao: PartnerIconDao,
    private val schedulerProvider: CoroutineDispatchers,
    internal val accountPlanRepository: AccountPlanRepository,
    private val cashbackPointsTransactionDao: CashbackDao2,
    internal val cashbackPartnerIconDao: CashbackPartnerDaoBase,
    internal val prefsUtil: PreferenceStore,
    cashbackOverviewDao: CashbackOverviewDao,
    private val timeSynchronizer: TimeProvider,
    internal val cashbackPartnerDao: CashbackDao,
    internal val cashbackMonthlyTransactionsDao: CashbackDatabase,
    internal val tokenReceiver: TokenProvider,
    ssoUnlinkHandlerManager: SsoUnlinkManager,
) : CashbackRepository,
    KoinComponent,
    SsoUnlinkHandler {

    public lateinit var transactionsFlow: Flow<List<CashbackPointsTransactionEntity>>

    /**
     * True while the partner request runs (see CashbackPartnersSync).
     */
    internal val mutableLiveData = MutableLiveData<Boolean>()
    private val partnerLiveDataReverted: MutableLiveData<CashbackPartnerEntity?> = MutableLiveData()

    /**
     * The DAO's flow, passed through unchanged and only retyped as monthly points entities.
     */
    @Suppress("UNCHECKED_CAST")
    override val monthlyOverviewFlow =
        cashbackMonthlyOverviewDao.observeTransactions() as Flow<List<CashbackMonthlyPointsEntity>>

    val partnerIconsFlow = cashbackPartnerIconDao.observeAll()

    private val partnerLiveData = cashbackPartnerDao.observePartnersLiveData()

    @Suppress("UNCHECKED_CAST")
    private val partnersFlow = cashbackPartnerDao.observePartners() as Flow<List<CashbackPartnerEntity>>

    @Suppress("UNCHECKED_CAST")
    private val pointsLiveData = cashbackOverviewDao.observeOverviewLiveData() as LiveData<CashbackOverviewEntity?>
    @Suppress("UNCHECKED_CAST")
    private val pointsFlow = cashbackOverviewDao.observeOverview() as Flow<CashbackOverviewEntity?>

    init {
        ssoUnlinkHandlerManager.addListener(this)
    }

    /**
     * Shares one flow instance, so each collector gets its own collection of the same DAO query.
     */
    override fun getPartnersFlow(): Flow<List<CashbackPartnerEntity>> = partnersFlow

    /**
     * The user's current points; null while no overview is stored or the value is not a
     * number.
     */
    override fun getPointsFlow(): Flow<Int?> = pointsFlow.map { it?.currentCheck24Points?.toIntOrNull() }

    /**
     * Same mapping as getPointsFlow, applied with the LiveData map extension, so the conversion
     * only runs while the result has an active observer.
     */
    override fun getPointsLiveData(): LiveData<Int?> = pointsLiveData.map { it?.currentCheck24Points?.toIntOrNull() }

    /**
     * Plain alias of getPointsFlow, so both emit the same values.
     */
    override fun observeTotalPoints(): Flow<Int?> = getPointsFlow()

    /**
     * Returns the same mutable instance on every call, so a value set through one caller is seen
     * by every observer.
     */
    override fun getPartnerLiveData(): MutableLiveData<CashbackPartnerEntity?> = partnerLiveDataReverted

    /**
     * Marks the first activation animation as shown; see resetFirstActivationAnimation.
     */
    override fun getPagingSource() {
        prefsUtil.putBoolean("cashback_first_activation_animation", false)
    }

    /**
     * Icons load first; then the partners. True when the partner request succeeded.
     */
    override suspend fun fetchCashbackSummary(): Boolean {
        return withContext(schedulerProvider.getDefaultDispatcher()) {
            CashbackPartnerIconsSync(this@CashbackRepositoryImpl)()
            // CashbackPartnersSync answers true when the request failed.
            !CashbackPartnersSync(this@CashbackRepositoryImpl)()
        }
    }

    /**
     * Deletes the given id first, then every stored transaction whose date falls outside the
     * current month as formatted with "MMMM yyyy".
     */
    override suspend fun fetchPartnerById(id: Int) {
        cashbackPointsTransactionDao.deleteById(id)
        @Suppress("UNCHECKED_CAST")
        val transactionsBeforeThisMonthFilter =
            cashbackPointsTransactionDao.replaceIcons() as List<CashbackPointsTransactionEntity>
        // Transactions of the current month are left out
        val currentMonth = formatGermanDate("MMMM yyyy", timeSynchronizer.currentCalendar().time)

        // An entry with a null date maps to null, which never equals the month string, so it is
        // deleted too; an entry whose transactionId is not numeric is skipped and kept.
        transactionsBeforeThisMonthFilter.filter { entry ->
            entry.date?.let { formatGermanDate("MMMM yyyy", it) } != currentMonth
        }.forEach { entry -> entry.transactionId.toIntOrNull()?.let { cashbackPointsTransactionDao.deleteById(it) } }
    }

    /**
     * Requests the partners and stores them; true when the request succeeded.
     */
    override suspend fun loadPartners(): Boolean {
        return withContext(schedulerProvider.getDefaultDispatcher()) {
            !CashbackPartnersSync(this@CashbackRepositoryImpl)()
        }
    }

    /**
     * Suspends until the partners flow emits once and returns that snapshot without staying
     * subscribed.
     */
    override suspend fun getPartnersNow(): List<CashbackPartnerEntity> = partnersFlow.first()

    /**
     * Requests the monthly points overview and stores it.
     */
    override suspend fun fetchMonthlyOverview(): Boolean {
        // The Boolean is whatever CashbackOverviewSync returns; unlike the partner calls it is not
        // inverted here.
        return withContext(schedulerProvider.getDefaultDispatcher()) {
            CashbackOverviewSync(this@CashbackRepositoryImpl)()
        }
    }

    /**
     * Delegates to fetchMonthlyOverview and drops its Boolean result.
     */
    override suspend fun loadTransactions() {
        fetchMonthlyOverview()
    }

    /**
     * Unlike the fetch methods, this runs on the caller's context with no dispatcher switch.
     */
    override suspend fun search(query: String) = cashbackPartnerDao.searchPartners(query)

    /**
     * Refreshes only when the account plan includes cashback; without a plan or with its cashback
     * flag false or null, no request is made.
     */
    override suspend fun refreshTransactions() {
        // The Boolean from fetchCashbackSummary is dropped, so callers cannot tell whether the
        // partner request failed.
        withContext(schedulerProvider.getDefaultDispatcher()) {
            if (AccountPlanCashbackCheck(this@CashbackRepositoryImpl)()) {
                fetchCashbackSummary()
            }
        }
    }

    /**
     * Whether the user's portal account is connected through SSO.
     */
    override suspend fun isSsoLinked(): Boolean =
        get<SsoRepository>().loadPrefillingData()?.status == SsoConnectionStatus.Connected

    /**
     * Sets the flag that getPagingSource and resetFirstActivationAnimation clear, so after an SSO
     * unlink the first activation animation is marked as not yet shown.
     */
    override suspend fun handleUnlink() {
        prefsUtil.putBoolean("cashback_first_activation_animation", true)
    }

    /**
     * Returns the nested cashback flag of what accountPlanRepository.clearPlans() yields; null
     * when that result or its cashback part is null.
     */
    override suspend fun checkAccountPlanCashback(): Boolean? {
        return withContext(schedulerProvider.getDefaultDispatcher()) {
            accountPlanRepository.clearPlans()?.cashback?.cashback
        }
    }

    /**
     * Clears the partner icons and the monthly points overview; partners stay cached.
     */
    override suspend fun clearCache() {
        // The DAO calls are handed to NavigationUtils2.runInApplicationScope rather than run in
        // the calling coroutine.
        NavigationUtils2.runInApplicationScope {
            cashbackPartnerIconDao.insertAll(emptyList())
            cashbackMonthlyOverviewDao.removeTransactions(ArrayList<String>())
        }
    }

    suspend fun resetFirstActivationAnimation() {
        prefsUtil.putBoolean("cashback_first_activation_animation", false)
    }

    /**
     * Same overview call as clearCache, but run directly in the caller's coroutine and without
     * touching the partner icons.
     */
    override suspend fun clearAll() {
        cashbackMonthlyOverviewDao.removeTransactions(ArrayList<String>())
    }

    /**
     * The stored partner with this id, updated whenever the partners change; null when there is
     * none.
     */
    override fun observePartner(parterId: String): Flow<CashbackPartnerEntity?> =
        partnersFlow.map { partners -> partners.firstOrNull { it.id.toString() == parterId } }

    /**
     * orderBy is passed to the DAO unchanged; what values it accepts is up to that DAO.
     */
    @Suppress("UNCHECKED_CAST")
    override fun observeTransactions(orderBy: String): Flow<List<CashbackPointsTransactionEntity>> =
        cashbackCreditsAndCancellationsDao.observeIcon(orderBy) as Flow<List<CashbackPointsTransactionEntity>>
}
