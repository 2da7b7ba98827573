package de.talrato.c24.insights.data

import de.talrato.c24.insights.database.CategoryTransactionsEntity
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.toJsonOrEmpty
import de.talrato.c24.base.data.categories.TransactionCategoryDao
import de.talrato.c24.base.data.sso.unlink.SsoUnlinkHandler
import de.talrato.c24.base.data.sso.unlink.SsoUnlinkManager
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.base.util.timespan.TimeSpan
import de.talrato.c24.insights.database.CashFlowQueries
import de.talrato.c24.insights.database.InsightsQueryDao
import de.talrato.c24.base.util.timespan.TimeSpanFactory
import de.talrato.c24.insights.database.VerticalOverviewDataEntity
import java.util.Calendar
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Serves the insights cash flow data and clears the analysis cache when the user unlinks their
 * single sign-on account.
 */
class InsightsRepository(
    internal val financialDataApiClient: AnalysisRepository,
    private val schedulerProvider: CoroutineDispatchers,
    internal val tokenReceiver: TokenProvider,
    internal val verticalOverviewDataDao: CashFlowQueries,
    internal val categoryTransactionsDao: InsightsQueryDao,
    internal val transactionCategoryDao: TransactionCategoryDao,
    private val ssoUnlinkHandlerManager: SsoUnlinkManager
) : InsightsDataSource, SsoUnlinkHandler {

    init {
        // Registering here makes every instance an unlink listener for its whole lifetime, so
        // handleUnlink runs without any further setup.
        ssoUnlinkHandlerManager.addListener(this)
    }

    /*
     * Cash Flow Overviews
     */

    override fun observeCashFlows(
        subCategories: List<Int>?,
        timeSpan: TimeSpan
    ): LiveData<FinancialCategoryData> {
        val data: LiveData<VerticalOverviewDataEntity?> = verticalOverviewDataDao.queryCashFlowLiveData(
            subCategories.toJsonOrEmpty(),
            timeSpan.formatStartDate(),
            timeSpan.formatEndDate()
        ) as LiveData<VerticalOverviewDataEntity?>
        // Each DAO emission is mapped again, so category lookups through transactionCategoryDao
        // repeat on every database change.
        return data.map(FinancialCategoryDataMapper(this))
    }

    /**
     * Performs a refresh of the financial data.
     */
    override suspend fun fetchFinancialData() {
        withContext(schedulerProvider.getDefaultDispatcher()) {
            // Token and network failures are logged and swallowed, so callers get no error signal.
            try {
                // All categories over the last twelve months, the span the vertical screens show.
                coroutineScope {
                    LoadFinancialDataTask(TimeSpanFactory.customRange(Calendar.getInstance()), null, this@InsightsRepository, false).execute(this)
                }
            } catch (@Suppress("TooGenericExceptionCaught") e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Requests a refresh of the transactions for the given categories and time span.
     */
    override suspend fun refreshTransactions(
        forceRefresh: Boolean,
        categories: List<Int>?,
        timeSpan: TimeSpan
    ) {
        withContext(schedulerProvider.getDefaultDispatcher()) {
            try {
                coroutineScope {
                    // Fetch transactions
                    LoadFinancialDataTask(
                        timeSpan,
                        categories,
                        this@InsightsRepository,
                        forceRefresh
                    ).execute(this)
                }
            } catch (@Suppress("TooGenericExceptionCaught") tr: Exception) {
                Timber.e(tr)
            }
        }
    }

    /**
     * Returns a livedata object that can be observed for a stream of
     * [FinancialCategoryTransactionsData] of the stored [CategoryTransactionsEntity] of the given category ids and time span,
     * which contain the transactions associated to these categories
     */
    override fun observeCategoryCashFlows(
        timeSpan: TimeSpan,
        categoryIds: String // the selected sub category ids
    ): LiveData<FinancialCategoryTransactionsData?> {
        // The DAO holds one row per category ids and time span, or none (then null).
        val data: LiveData<CategoryTransactionsEntity?> = categoryTransactionsDao.getByTypeAndKey(
            categoryIds, timeSpan.type
        ) as LiveData<CategoryTransactionsEntity?>
        return data.map(TransactionsDataMapper)
    }

    override suspend fun handleUnlink() {
        withContext(schedulerProvider.getDefaultDispatcher()) {
            // This runs on the default dispatcher, not on the caller's context.
            ClearCacheAction(this@InsightsRepository)()
            ClearTransactionsAction(this@InsightsRepository)()
        }
    }
}
