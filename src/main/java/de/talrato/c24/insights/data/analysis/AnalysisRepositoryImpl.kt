/*
 * Keeps the cash-flow analysis data. updateFilter asks AnalysisService for cash flows using a
 * token from TokenProvider, converts the answer with the current transaction categories and writes
 * it through UserCashFlowDao, and observeAnalyses and liveFilter read it back from there.
 * Suspending work runs on the io dispatcher. Boolean UI flags are kept in PreferenceStore.
 * TimeSpans for salary months are built from a list of salary dates ordered newest first.
 */
package de.talrato.c24.insights.data.analysis

import androidx.lifecycle.MutableLiveData
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.minusDays
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateLenient
import de.talrato.c24.account.pages.savingsRules.selection.screen.forceNetworkCacheControl
import de.talrato.c24.base.data.analysis.AnalysisFilterStore
import de.talrato.c24.base.data.analysis.AnalysisDao
import de.talrato.c24.base.data.analysis.AnalysisFilterType
import de.talrato.c24.base.data.categories.TransactionCategoryDao
import de.talrato.c24.base.data.categories.TransactionCategoryService2
import de.talrato.c24.base.data.transaction.ExcludedTransactionDao
import de.talrato.c24.base.util.DateProvider
import de.talrato.c24.base.util.ElapsedClock
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.base.util.timespan.TimeSpan
import de.talrato.c24.base.util.timespan.TimeSpanType
import de.talrato.c24.insights.data.analysis.data.filter.AnalysisFilter
import de.talrato.c24.insights.data.analysis.responses.FinancialDataCashFlowResponse
import de.talrato.c24.insights.data.analysis.responses.SalaryDateDto
import de.talrato.c24.insights.database.UserCashFlowDao
import de.talrato.c24.insights.database.UserCashFlowEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.invoke
import org.koin.core.component.KoinComponent
import java.util.ArrayList
import java.util.Date

/**
 *  Implementation of the [AnalysisRepository].
 */
internal class AnalysisRepositoryImpl(
  internal val schedulerProvider: CoroutineDispatchers,
  internal val analysisService: AnalysisService,
  internal val userCashFlowDao: UserCashFlowDao,
  internal val tokenReceiver: TokenProvider,
  private val transactionCategoryRepository: TransactionCategoryService2,
  internal val analysisFilterRepository: AnalysisFilterStore,
  excludedTransactionDao: ExcludedTransactionDao,
  private val calendarProvider: DateProvider,
  transactionCategoryDao: TransactionCategoryDao,
  private val prefsUtil: PreferenceStore,
  private val timeProvider: ElapsedClock,
  internal val salariesEntityDao: AnalysisDao
) : AnalysisRepository, KoinComponent {

  /**
   * Emits what the DAO holds for the filter's time span type and both account id lists; the type
   * allows null, and nothing here fetches, so updateFilter must run before a match is written.
   */
  override fun observeAnalyses(filter: AnalysisFilter): Flow<UserCashFlowEntity?> {
    return userCashFlowDao.streamCashFlowAnalysis(
      filter.timeSpan.type,
      filter.internalAccountIds,
      filter.externalAccountIds
    )
  }

  /**
   * Deletes every stored cash-flow analysis, with the DAO call on the io dispatcher.
   */
  override suspend fun clearCache() = schedulerProvider.io().invoke {
    userCashFlowDao.deleteAll()
  }

  override fun observeFilters() = salariesEntityDao.getSalaryFlow()

  /**
   * Sets one of the three promotion tile flags to true and ignores any other id; nothing here sets
   * a flag back to false, so a stored flag stays true.
   */
  override fun setFilterId(id: String) {
    when (id) {
      ANALYSIS_INFO_PROMOTION_TILE_CLICK ->
        prefsUtil.putBoolean(ANALYSIS_INFO_PROMOTION_TILE_CLICK, true)
      ANALYSIS_INFO_PROMOTION_TILE_SHOW ->
        prefsUtil.putBoolean(ANALYSIS_INFO_PROMOTION_TILE_SHOW, true)
      ANALYSIS_INFO_PROMOTION_TILE_DISMISS ->
        prefsUtil.putBoolean(ANALYSIS_INFO_PROMOTION_TILE_DISMISS, true)
    }
  }

  override suspend fun fetchAnalysisData(): Unit = schedulerProvider.io().invoke {
    // The filter the store currently holds for the distribution (dashboard) analysis.
    val filterType = AnalysisFilterType.Distribution
    val filter = AnalysisFilter(
      analysisFilterRepository.getTimeSpan(filterType),
      analysisFilterRepository.getTopCompanies(filterType),
      analysisFilterRepository.getBudgets(filterType)
    )
    // True is passed as forceNetworkRequest, which fetchCashFlows turns into the cache-control
    // value sent with the request.
    updateFilter(true, filter)
  }

  /**
   * Reads the keys that setFilterId writes, defaulting to false, so an id that was never set, or
   * is not one of the three keys, gives false.
   */
  override fun isFilterSelected(id: String): Boolean {
    return when (id) {
      ANALYSIS_INFO_PROMOTION_TILE_CLICK -> prefsUtil.getBoolean(ANALYSIS_INFO_PROMOTION_TILE_CLICK, false)
      ANALYSIS_INFO_PROMOTION_TILE_SHOW -> prefsUtil.getBoolean(ANALYSIS_INFO_PROMOTION_TILE_SHOW, false)
      ANALYSIS_INFO_PROMOTION_TILE_DISMISS -> prefsUtil.getBoolean(ANALYSIS_INFO_PROMOTION_TILE_DISMISS, false)
      else -> false
    }
  }

  /**
   * Uses the same key as observeAnalyses, but reads through the DAO's observeCashFlowAnalysis
   * instead of the stream variant.
   */
  override fun liveFilter(analysisFilter: AnalysisFilter) =
    userCashFlowDao.observeCashFlowAnalysis(
      analysisFilter.timeSpan.type,
      analysisFilter.internalAccountIds,
      analysisFilter.externalAccountIds
    )

  /**
   * Writes the key that showDashboardPromotionTileFlow reads, so getLoadingState emits each value
   * stored here.
   */
  override fun setLoading(loading: Boolean) {
    return prefsUtil.putBoolean(SHOW_DASHBOARD_PROMOTION_TILE_KEY, loading)
  }

  override fun getLoadingState(): Flow<Boolean> {
    return showDashboardPromotionTileFlow
  }

  /**
   * Stores the body only when the response has one, and returns the response either way so the
   * caller can check its status.
   */
  override suspend fun updateFilter(forceNetworkRequest: Boolean, filter: AnalysisFilter) =
    schedulerProvider.io().invoke {
      val response = fetchCashFlows(forceNetworkRequest, filter)
      response.body()?.let { storeCashFlows(it, filter) }
      response
    }

  override suspend fun saveFilter(filter: AnalysisFilter) =
    schedulerProvider.io().invoke {
      // Keeps only the time span, under the Distribution type; the account ids and the rest of the
      // filter are not written.
      analysisFilterRepository.setTimeSpan(AnalysisFilterType.Distribution, filter.timeSpan)
    }

  override suspend fun loadAnalysisForDate(
    date: Date
  ): Unit =
    schedulerProvider.io().invoke {
      // A changed transaction makes the stored analyses stale; they are fetched again when next
      // requested.
      userCashFlowDao.setAllNeedsUpdate(true)
    }

  /** Fetches the salary dates and stores the salary months built from them. */
  override suspend fun requestSalaries() {
    FetchSalariesJob(this)()
  }

  // **HELPERS**

  fun getCurrentTime() = Date(System.currentTimeMillis())

  /** For StoreSalaryDatesJob: adds the current salary month to [timeSpans]. */
  internal fun addCurrentSalaryMonth(timeSpans: ArrayList<TimeSpan>, salaryDates: List<SalaryDateDto>) =
    timeSpans.addCurrentSalaryMonth(salaryDates)

  /** For StoreSalaryDatesJob: adds the last salary month to [timeSpans]. */
  internal fun addLastSalaryMonth(timeSpans: ArrayList<TimeSpan>, salaryDates: List<SalaryDateDto>) =
    timeSpans.addLastSalaryMonth(salaryDates)

  private fun ArrayList<TimeSpan>.addCurrentSalaryMonth(
    salaryDates: List<SalaryDateDto>
  ) {
    // Needs at least one entry, or indexing throws. The span runs from the newest salary date to
    // now; if that date cannot be parsed, the span starts now and is empty.
    val start = salaryDates[0].salaryDate.parseDateLenient() ?: this@AnalysisRepositoryImpl.getCurrentTime()

    add(
      TimeSpan(
        startDate = start,
        endDate = this@AnalysisRepositoryImpl.getCurrentTime(),
        type = TimeSpanType.CURRENT_SALARY_MONTH
      )
    )
  }

  private fun ArrayList<TimeSpan>.addLastSalaryMonth(salaryDates: List<SalaryDateDto>) {
    // Needs at least two entries. The span starts at the previous salary date and ends the day
    // before the newest one: salaries on the 27th and then on the 28th of the next month give the
    // 27th through the 27th. A date that cannot be parsed falls back to now.
    val start = salaryDates[1].salaryDate.parseDateLenient() ?: this@AnalysisRepositoryImpl.getCurrentTime()
    val end = salaryDates[0].salaryDate.parseDateLenient() ?: this@AnalysisRepositoryImpl.getCurrentTime()
    add(
      TimeSpan(
        startDate = start,
        endDate = end.minusDays(1),
        type = TimeSpanType.LAST_SALARY_MONTH
      )
    )
  }

  /**
   * Joins each id list with commas, so ids 4 and 7 are sent as "4,7".
   */
  internal suspend fun fetchCashFlows(
    forceNetworkRequest: Boolean,
    filter: AnalysisFilter
  ) = analysisService.requestFinancialDataCashFlowsV2(
    tokenReceiver.getToken(),
    forceNetworkCacheControl(forceNetworkRequest),
    filter.startDate,
    filter.endDate,
    filter.spanType,
    filter.internalAccountIds.joinToString(","),
    filter.externalAccountIds.joinToString(",")
  )

  /**
   * Converts the response using the categories the category service returns at this point, then
   * inserts the one resulting entity.
   */
  internal suspend fun storeCashFlows(
    response: FinancialDataCashFlowResponse,
    filter: AnalysisFilter
  ) {
    val categories = transactionCategoryRepository.getCategories()
    val result = response.toAnalysisEntity(categories, filter)
    userCashFlowDao.insertOne(result)
  }

  companion object {
    /**
     * Each key is both the id that callers pass to setFilterId and isFilterSelected and the
     * preference key its flag is stored under.
     */
    private const val ANALYSIS_INFO_PROMOTION_TILE_CLICK = "analysisInfoPromotionTileClick"
    private const val ANALYSIS_INFO_PROMOTION_TILE_SHOW = "analysisInfoPromotionTileShow"
    private const val ANALYSIS_INFO_PROMOTION_TILE_DISMISS = "analysisInfoPromotionTileDismiss"
    private const val SHOW_DASHBOARD_PROMOTION_TILE_KEY = "showDashboardPromotionTile"

  }

  /**
   * Built once at construction; it holds false until setLoading stores a value.
   */
  private val showDashboardPromotionTileFlow =
    prefsUtil.getBooleanFlow(key = SHOW_DASHBOARD_PROMOTION_TILE_KEY, defValue = false)

  init {
    // The instance is created but not kept.
    MutableLiveData<Any>()
  }
}
