/*
 * Keeps per-filter analysis state in a PreferenceStore: a time span and a list of selected
 * accounts for each AnalysisFilterType, each under its own key, plus one flag that marks analysis
 * data as needing an update. Reads pass stored spans through adjustTimeSpan, so rolling spans are
 * rebuilt from the DateProvider's current date, and fall back to defaultTimeSpan when nothing is
 * stored. Account selections are stored as JSON and read back with Gson. loadFilters and
 * saveSelection prune these selections, either against the user's current bank accounts and
 * pockets or against a list of removed ids. Every time span write also sets the update flag.
 */
package de.talrato.c24.base.data.analysis

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import de.talrato.c24.base.data.account.AccountDao2
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.pockets.data.PocketDao2
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.DateProvider
import de.talrato.c24.base.util.timespan.TimeSpan
import de.talrato.c24.base.util.timespan.TimeSpanFactory
import de.talrato.c24.base.util.timespan.TimeSpanType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.util.Date

/**
 * Dispatchers, DAOs, preferences, Gson and the date source come in through the constructor.
 * AppConfigRepository is instead resolved from Koin via get() each time a salary-based span is
 * adjusted.
 */
class AnalysisFilterRepositoryImpl(
    val schedulerProvider: CoroutineDispatchers,
    val bankAccountDao: AccountDao2,
    val pocketDao: PocketDao2,
    val prefsUtil: PreferenceStore,
    val gson: Gson,
    val calendarProvider: DateProvider,
    salariesEntityDao: AnalysisDao
) : AnalysisFilterStore, KoinComponent {

    /**
     * Reads bank accounts and pockets on the default dispatcher and bundles them into one value.
     * Both loadSelection and loadFilters build on this result.
     */
    override suspend fun loadTimeSpans(): UserAccountsToFilter =
        withContext(schedulerProvider.defaultDispatcher) {
            UserAccountsToFilter(
                bankAccountDao.getAccountNames(),
                pocketDao.getAllPockets()
            )
        }

    /**
     * Emits a span each time the stored object for this filter changes. mapLatest drops a mapping
     * still in progress when a newer value arrives, and a missing value maps to the filter's
     * default span.
     */
    override fun getFilterFlow(filterType: AnalysisFilterType): Flow<TimeSpan> {
        val key = filterType.timeSpanKey()
        return prefsUtil.getObjectFlow(key, type = TimeSpan::class)
            .mapLatest { timeSpan ->
                timeSpan?.let { adjustTimeSpan(filterType, it) } ?: defaultTimeSpan(filterType)
            }
    }

    /**
     * Rolling spans are rebuilt from today's date, so a span saved last month still means the
     * current month now; only CUSTOM is returned as stored. Salary-based types return the filter's
     * default span when SalaryFilter is either visible or blocked. Otherwise they return a span
     * whose start and end are both the moment of the call, tagged with the same salary type.
     */
    fun adjustTimeSpan(filterType: AnalysisFilterType, timeSpan: TimeSpan): TimeSpan {
        return when (timeSpan.type) {

            TimeSpanType.CUSTOM -> timeSpan

            TimeSpanType.CURRENT_MONTH -> TimeSpanFactory
                .currentMonth(calendarProvider.currentDate)

            TimeSpanType.LAST_30_DAYS -> TimeSpanFactory
                .last30Days(calendarProvider.currentDate)

            TimeSpanType.LAST_MONTH -> TimeSpanFactory
                .lastMonth(calendarProvider.currentDate)

            TimeSpanType.LAST_THREE_MONTHS -> TimeSpanFactory
                .lastThreeMonths(calendarProvider.currentDate)

            TimeSpanType.LAST_YEAR -> TimeSpanFactory
                .lastYear(calendarProvider.currentDate)

            // Salary based spans fall back to the default span when the salary filter feature is not available
            TimeSpanType.CURRENT_SALARY_MONTH -> {
                val appConfig = get<AppConfigRepository>()
                if (appConfig.isFeatureVisible(FeatureEnum.SalaryFilter) || appConfig.isFeatureBlocked(FeatureEnum.SalaryFilter)) {
                    defaultTimeSpan(filterType)
                } else {
                    TimeSpan(Date(), Date(), TimeSpanType.CURRENT_SALARY_MONTH)
                }
            }
            TimeSpanType.LAST_SALARY_MONTH -> {
                val appConfig = get<AppConfigRepository>()
                if (appConfig.isFeatureVisible(FeatureEnum.SalaryFilter) || appConfig.isFeatureBlocked(FeatureEnum.SalaryFilter)) {
                    defaultTimeSpan(filterType)
                } else { TimeSpan(Date(), Date(), TimeSpanType.LAST_SALARY_MONTH) }
            }
            TimeSpanType.LAST_THREE_SALARY_MONTHS -> {
                val appConfig = get<AppConfigRepository>()
                if (appConfig.isFeatureVisible(FeatureEnum.SalaryFilter) || appConfig.isFeatureBlocked(FeatureEnum.SalaryFilter)) {
                    defaultTimeSpan(filterType)
                } else { TimeSpan(Date(), Date(), TimeSpanType.LAST_THREE_SALARY_MONTHS) }
            }
        }
    }

    /**
     * Budgets default to the current month, Distribution to the last 30 days and TopCompanies to
     * the last three months; any other type gets the current month. getTimeSpanType must stay in
     * step with this choice.
     */
    fun defaultTimeSpan(filterType: AnalysisFilterType) : TimeSpan {
        return when (filterType) {
            AnalysisFilterType.Budgets -> TimeSpanFactory
                .currentMonth(calendarProvider.currentDate)

            AnalysisFilterType.Distribution -> TimeSpanFactory
                .last30Days(calendarProvider.currentDate)

            AnalysisFilterType.TopCompanies -> TimeSpanFactory
                .lastThreeMonths(calendarProvider.currentDate)

            else -> TimeSpanFactory.currentMonth(calendarProvider.currentDate)
        }
    }

    /**
     * Returns false only when the span's type equals the default type from getTimeSpanType and no
     * accounts are stored (null or empty). Example: Distribution on LAST_30_DAYS with no stored
     * accounts gives false, while switching to LAST_MONTH or storing one account gives true.
     */
    override fun isSelected(filterType: AnalysisFilterType): Boolean {
        val timeSpan = getTimeSpan(filterType)
        val typeFilterApplied = timeSpan.type == getTimeSpanType(filterType)

        return !(typeFilterApplied && getDistribution(filterType).let { userSelection ->
            userSelection == null || userSelection.isEmpty()
        })
    }

    /**
     * The flag reads as false when it has never been written; setTimeSpan and resetFilter set it
     * to true.
     */
    override fun isEnabled(): Boolean = prefsUtil.getBoolean(ANALYSIS_NEEDS_UPDATE, false)

    override fun setEnabled(enabled: Boolean) {
        prefsUtil.putBoolean(ANALYSIS_NEEDS_UPDATE, enabled)
    }

    /**
     * Counts all bank accounts plus all pockets, so 3 accounts and 2 pockets give 5.
     */
    override suspend fun loadSelection(): Int {
        val userAccounts = loadTimeSpans()
        return userAccounts.accounts.size + userAccounts.pockets.size
    }

    /**
     * An empty id list changes nothing. With a filter type, the ids are removed from that type's
     * selection only; with null, they are removed from every type except Budgets.
     */
    override fun saveSelection(categoryId: AnalysisFilterType?, accountIds: List<String>) {
        if (accountIds.isEmpty()) return

        categoryId?.let {
            removeAccountsFromType(it, accountIds)
            return
        }
        AnalysisFilterType.values()
            .filterNot { it == AnalysisFilterType.Budgets }
            .forEach {
                removeAccountsFromType(it, accountIds)
            }
    }

    /**
     * Parses the stored JSON selection. Returns null both when the key is absent and when the JSON
     * is malformed, so callers cannot tell these cases apart.
     */
    override fun getDistribution(filterType: AnalysisFilterType): List<AccountUsedForFilter>? =
        prefsUtil.getString(filterType.accountsKey(), null)?.let {
            try {
                gson.fromJson<List<AccountUsedForFilter>>(it, object : TypeToken<List<AccountUsedForFilter>>() {}.type)
            } catch (e: JsonSyntaxException) {
                null
            }
        }

    /**
     * Returns the ids of entries marked internal, or an empty list when nothing is stored.
     */
    override fun getTopCompanies(filterType: AnalysisFilterType): List<String> =
        getDistribution(filterType)?.let {
            it.filter { analysisAccountFilterData ->
                analysisAccountFilterData.isInternal
            }.map { analysisAccountFilterData ->
                analysisAccountFilterData.accountId
            }
        }.orEmpty()

    /**
     * Returns the ids of entries not marked internal, which is the complement of getTopCompanies
     * over the same stored list.
     */
    override fun getBudgets(filterType: AnalysisFilterType): List<String> =
        getDistribution(filterType)?.let {
            it.filter { analysisAccountFilterData ->
                !analysisAccountFilterData.isInternal
            }.map { analysisAccountFilterData ->
                analysisAccountFilterData.accountId
            }
        }.orEmpty()

    /**
     * Drops the stored span and writes the default span in its place, so later reads find a stored
     * span of the default type.
     */
    override fun resetFilter(filterType: AnalysisFilterType) {
        val key = filterType.timeSpanKey()
        prefsUtil.remove(key)
        setTimeSpan(filterType, defaultTimeSpan(filterType))
        setEnabled(true)
    }

    /**
     * Synchronous counterpart of getFilterFlow, using the same adjust-or-default rule.
     */
    override fun getTimeSpan(filterType: AnalysisFilterType): TimeSpan =
        prefsUtil.getObject(filterType.timeSpanKey(), TimeSpan::class)?.let {
            adjustTimeSpan(filterType, it)
        } ?: defaultTimeSpan(filterType)

    override fun setTimeSpan(
        filterType: AnalysisFilterType,
        timeSpan: TimeSpan?,
    ) {
        prefsUtil.putWithExpiry(filterType.timeSpanKey(), timeSpan, 0, null)
        setEnabled(true)
    }

    /**
     * Gives the default span type for each filter, matching the spans built by defaultTimeSpan;
     * isSelected compares against it.
     */
    override fun getTimeSpanType(filterType: AnalysisFilterType) = when (filterType) {
        AnalysisFilterType.Budgets -> TimeSpanType.CURRENT_MONTH
        AnalysisFilterType.Distribution -> TimeSpanType.LAST_30_DAYS
        AnalysisFilterType.TopCompanies -> TimeSpanType.LAST_THREE_MONTHS
        else -> TimeSpanType.CURRENT_MONTH
    }

    /**
     * For every type except Budgets, keeps only the stored entries whose accountId matches the
     * accountNumber of a current bank account or pocket. It stores null when nothing is left or
     * nothing was stored. Example: stored ids [A, B] with only A still present become [A], and
     * with neither present the selection is cleared.
     */
    override suspend fun loadFilters() {
        val userAccounts = loadTimeSpans()
        AnalysisFilterType.values()
            .filterNot { it == AnalysisFilterType.Budgets }
            .forEach { type ->
                getDistribution(type)?.filter { analysisAccountFilterData ->
                    when {
                        userAccounts.accounts.map { acc -> acc.accountNumber }
                            .contains(analysisAccountFilterData.accountId) -> true
                        userAccounts.pockets.map { pocket -> pocket.accountNumber }
                            .contains(analysisAccountFilterData.accountId) -> true
                        else -> false
                    }
                }.let { list ->
                    list?.takeUnless { it.isEmpty() }?.let {
                        setSelection(type, list = list)
                    } ?: setSelection(type, null)
                }
            }
    }

    override fun setSelection(
        filterType: AnalysisFilterType,
        list: List<AccountUsedForFilter>?,
    ) {
        // Stores the list, or null to clear it, under the filter's accounts key. Unlike
        // setTimeSpan, this leaves the update flag untouched.
        prefsUtil.putWithExpiry(filterType.accountsKey(), list, 0, null)
    }

    /**
     * Does nothing when the type has no parsable selection. Otherwise it keeps the entries whose
     * id is not in accountIds, and clears the selection with null when none remain instead of
     * storing an empty list.
     */
    private fun removeAccountsFromType(
        categoryId: AnalysisFilterType,
        accountIds: List<String>,
    ) {
        getDistribution(categoryId)?.also {
            val removedFilteredAccounts = it.filter { analysisAccountFilterData ->
                !accountIds.contains(analysisAccountFilterData.accountId)
            }

            if (removedFilteredAccounts.any()) {
                setSelection(categoryId, removedFilteredAccounts)
            } else {
                setSelection(categoryId, list = null)
            }
        }
    }

    /**
     * The three named types use fixed keys. Any other type derives its key from its lowercased
     * enum name, so renaming such a constant changes its key and its earlier stored data is no
     * longer read.
     */
    private fun AnalysisFilterType.accountsKey() = when (this) {
        AnalysisFilterType.Budgets -> BUDGETS_FILTER_ACCOUNTS_KEY
        AnalysisFilterType.Distribution -> DISTRIBUTION_FILTER_ACCOUNTS_KEY
        AnalysisFilterType.TopCompanies -> TOP5PARTNER_FILTER_ACCOUNTS_KEY
        else -> "${name.lowercase()}_filter_accounts_key"
    }

    /**
     * Uses the same scheme as accountsKey, but for the time span entries.
     */
    private fun AnalysisFilterType.timeSpanKey() = when (this) {
        AnalysisFilterType.Budgets -> BUDGETS_FILTER_TIME_SPAN_KEY
        AnalysisFilterType.Distribution -> DISTRIBUTION_FILTER_TIME_SPAN_KEY
        AnalysisFilterType.TopCompanies -> TOP5PARTNER_FILTER_TIME_SPAN_KEY
        else -> "${name.lowercase()}_filter_time_span_key"
    }

    companion object {
        private const val ANALYSIS_NEEDS_UPDATE = "analysis_needs_update_key"
        private const val TOP5PARTNER_FILTER_ACCOUNTS_KEY = "top5partner_filter_accounts_key"
        private const val DISTRIBUTION_FILTER_ACCOUNTS_KEY = "distribution_filter_accounts_key"
        private const val BUDGETS_FILTER_ACCOUNTS_KEY = "budgets_filter_accounts_key"
        private const val TOP5PARTNER_FILTER_TIME_SPAN_KEY = "top5partner_filter_time_span_key"
        private const val DISTRIBUTION_FILTER_TIME_SPAN_KEY = "distribution_filter_time_span_key"
        private const val BUDGETS_FILTER_TIME_SPAN_KEY = "budgets_filter_time_span_key"
    }
}
