package de.talrato.c24.account.data.cashback.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import de.talrato.c24.account.data.cashback.CashbackCreditsAndCancellationsDao
import de.talrato.c24.account.data.cashback.CashbackMonthlyOverviewDao
import de.talrato.c24.account.data.cashback.CashbackMonthlyTransactionsDao
import de.talrato.c24.account.data.cashback.CashbackPartnerDao
import de.talrato.c24.account.data.cashback.CashbackPartnerIconDao
import de.talrato.c24.account.data.cashback.CashbackPointsTransactionDao
import de.talrato.c24.account.data.cashback.pagingSource.CashbackPagingSource
import de.talrato.c24.account.data.cashback.service.CashbackService
import de.talrato.c24.account.pages.cashback.overview.data.CashbackOverviewDao
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.cashback.CashbackPointsTransactionEntity
import de.talrato.c24.base.data.cashback.CashbackRepository
import de.talrato.c24.base.data.sso.unlink.SsoUnlinkHandler
import de.talrato.c24.base.data.sso.unlink.SsoUnlinkManager
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

/**
 * Registers itself with the SSO unlink manager during construction, so handleUnlink can run as
 * soon as the instance exists.
 */
public class CashbackRepositoryImpl(
    internal val cashbackService: CashbackService,
    internal val cashbackMonthlyOverviewDao: CashbackMonthlyOverviewDao,
    private val cashbackCreditsAndCancellationsDao: CashbackCreditsAndCancellationsDao,
    private val schedulerProvider: CoroutineDispatchers,
    internal val accountPlanRepository: AccountPlanRepository,
    private val cashbackPointsTransactionDao: CashbackPointsTransactionDao,
    internal val cashbackPartnerIconDao: CashbackPartnerIconDao,
    internal val prefsUtil: PreferenceStore,
    cashbackOverviewDao: CashbackOverviewDao,
    private val timeSynchronizer: TimeProvider,
    internal val cashbackPartnerDao: CashbackPartnerDao,
    internal val cashbackMonthlyTransactionsDao: CashbackMonthlyTransactionsDao,
    internal val tokenReceiver: TokenProvider,
    ssoUnlinkHandlerManager: SsoUnlinkManager,
) : CashbackRepository,
    KoinComponent,
    SsoUnlinkHandler {

    public lateinit var transactionsFlow: Flow<List<CashbackPointsTransactionEntity>>

    internal val mutableLiveData = MutableLiveData<CashbackOverviewEntity?>()
    override val partnerLiveDataReverted: MutableLiveData<CashbackOverviewEntity?> = MutableLiveData()

    override val monthlyOverviewFlow = cashbackMonthlyOverviewDao.observeMonthlyOverview()

    override val partnerIconsFlow = cashbackPartnerIconDao.observeAll()

    override val partnerLiveData = cashbackPartnerDao.observePartnersLiveData()

    override val partnersFlow = cashbackPartnerDao.observePartners()

    private val pointsLiveData = cashbackOverviewDao.observeOverviewLiveData()
    private val pointsFlow = cashbackOverviewDao.observeOverview()

    init {
        ssoUnlinkHandlerManager.register(this)
    }

    /**
     * Icons load first. If the icon request fails, this returns false and neither the partner
     * request nor the partner table is touched.
     */
    override suspend fun fetchCashbackSummary(): Boolean {
        return withContext(schedulerProvider.getDefaultDispatcher()) {
            val cashbackPartnerIconsDto = cashbackService.fetchPartnerIcons()

            if (cashbackPartnerIconsDto.isSuccessful) {
                // Deleting before replacing stops icons that are missing from the response from
                // lingering. A successful response with a null body leaves the table empty.
                cashbackPartnerIconDao.deleteAll()
                cashbackPartnerIconDao.replaceIcons(cashbackPartnerIconsDto.body().orEmpty())
            } else return@withContext false

            val cashbackCashbackSummaryDto = cashbackService.fetchCashbackSummary()

            return@withContext if (cashbackCashbackSummaryDto.isSuccessful) {
                // Partners are cleared only after a successful summary response. A failed response
                // leaves the cached partners as they were.
                cashbackPartnerDao.deleteAll()
                cashbackPartnerDao.replacePartners(cashbackCashbackSummaryDto.body().orEmpty())
                true
            } else false
        }
    }

    /**
     * Deletes the entry with this id, then removes every remaining transaction from a month other
     * than the current one. An entry with a null date counts as outdated, because null never
     * equals currentMonth.
     */
    override suspend fun fetchPartnerById(id: Int) {
        cashbackPointsTransactionDao.deleteById(id)
        val transactionsBeforeThisMonthFilter = cashbackPointsTransactionDao.getAllTransactions()
        // Transactions of the current month are left out
        val currentMonth = formatGermanDate("MMMM yyyy", timeSynchronizer.currentCalendar().time)

        cashbackPointsTransactionDao.removeOutdated(
            transactionsBeforeThisMonthFilter.filter { entry ->
                entry.date?.let { formatGermanDate("MMMM yyyy", it) } != currentMonth
            })
    }

    /**
     * Unlike fetchCashbackSummary, no deleteAll runs first. Any stale rows are left to
     * replacePartners.
     */
    override suspend fun loadPartners(): Boolean {
        return withContext(schedulerProvider.getDefaultDispatcher()) {
            val response = cashbackService.fetchPartners()
            if (response.isSuccessful) {
                cashbackPartnerDao.replacePartners(response.body().orEmpty())
            }
            response.isSuccessful
        }
    }

    override suspend fun fetchMonthlyOverview(): Boolean {
        return withContext(schedulerProvider.getDefaultDispatcher()) {
            val response = cashbackService.fetchMonthlyOverview()
            if (response.isSuccessful) {
                cashbackMonthlyOverviewDao.replaceAll(response.body().orEmpty())
            }
            response.isSuccessful
        }
    }

    override suspend fun search(query: String) = cashbackPartnerDao.searchPartners(query)

    /**
     * Returns false, without any request, when there is no account plan or its cashback flag is
     * false or null.
     */
    override suspend fun refreshTransactions(): Boolean {
        return withContext(schedulerProvider.getDefaultDispatcher()) {

            val accountPlanEntity = accountPlanRepository.checkAndCreateAccountPlan()
            var isSuccessful = false

            if (accountPlanEntity?.cashback == true) {
                isSuccessful = fetchCashbackSummary()
            }
            isSuccessful
        }
    }

    /**
     * Uses the same preference key as resetFirstActivationAnimation. The two methods write
     * opposite values.
     */
    override suspend fun handleUnlink() {
        prefsUtil.putBoolean("cashback_first_activation_animation", true)
    }

    override suspend fun checkAccountPlanCashback(): Boolean? {
        return withContext(schedulerProvider.getDefaultDispatcher()) {
            accountPlanRepository.checkAndCreateAccountPlan()?.cashback
        }
    }

    /**
     * Clears only icons and monthly transactions. Partners and the monthly overview stay cached.
     */
    override suspend fun clearCache() {
        NavigationUtils2.runInApplicationScope {
            cashbackPartnerIconDao.deleteAll()
            cashbackMonthlyTransactionsDao.deleteAll()
        }
    }

    override suspend fun resetFirstActivationAnimation() {
        prefsUtil.putBoolean("cashback_first_activation_animation", false)
    }

    override suspend fun clearAll() {
        cashbackMonthlyTransactionsDao.deleteAll()
    }

    /**
     * Pages of 30 items. A further load starts once the list is within 10 items of the loaded end.
     * initialLoadSize is set to 30 to replace the library default of three pages.
     */
    @OptIn(ExperimentalPagingApi::class)
    override fun observePartner(
        monthId: String
    ): Flow<PagingData<CashbackEntity>> {

              val config =  PagingConfig(
                    pageSize = 30,
                    prefetchDistance = 10,
                    initialLoadSize = 30
                )

        // monthId must be a plain integer string, or toInt throws NumberFormatException. The
        // mediator receives the parsed number, while the local query uses the original string.
        val yearSelected: Int = monthId.toInt()

        val pager = Pager(
            config = config,
            initialKey = null,
            remoteMediator = CashbackPagingSource(
                tokenReceiver,
                cashbackService,
                cashbackMonthlyTransactionsDao,
                cashbackCreditsAndCancellationsDao,
                yearSelected,
                schedulerProvider
            ),
            pagingSourceFactory = {
                cashbackMonthlyTransactionsDao.pagingSource(monthId)
            }

        )

        return pager.flow
    }

    override fun observeTransactions(monthId: String) =
        cashbackCreditsAndCancellationsDao.observeByMonth(monthId)
}
