/*
 * Implements AnalysisDataSource by combining remote analysis requests with locally stored cash
 * flow and category transactions. The DAO and category work runs on the background dispatcher. The
 * two paged flows use the same page settings and get this repository from their factories.
 * fetchAnalysisForContract turns the first remote page into a summary and returns null on failure.
 * Of the three LiveData states, only the loading state is exposed, through stateHolder.
 */
package de.talrato.c24.insights.data.analysis

import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.categories.TransactionCategoryService2
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.insights.data.analysis.data.filter.AnalysisFilter
import de.talrato.c24.insights.data.analysis.requests.AnalysisFinancialDataRequest
import de.talrato.c24.insights.database.CashFlowDao2
import de.talrato.c24.insights.database.InsightsQueryDao
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

public class AnalysisRepositoryImpl2(
    internal val analysisService: AnalysisService,
    tokenProvider: TokenProvider,
    cashFlowDao: CashFlowDao2,
    insightsQueryDao: InsightsQueryDao,
    transactionCategoryService: TransactionCategoryService2,
    coroutineDispatchers: CoroutineDispatchers
) : AnalysisDataSource, KoinComponent {
    // The constructor takes the names its Koin definition passes; the members keep theirs.
    internal val tokenReceiver = tokenProvider
    internal val categoryCashFlowDao = cashFlowDao
    internal val categoryTransactionsDao = insightsQueryDao
    internal val transactionCategoryRepository = transactionCategoryService
    private val schedulerProvider = coroutineDispatchers

    private val loadingState = MutableLiveData<Any>()
    /**
     * Getter returns the same loadingState instance on every read, so all readers share one state.
     */
    internal val stateHolder: MutableLiveData<Any> get() = loadingState
    private val resultState = MutableLiveData<Any>()
    private val errorState = MutableLiveData<Any>()

    /**
     * Only deletes the stored transactions for contractId and returns nothing; withContext keeps
     * the DAO call off the caller's thread.
     */
    override suspend fun computeAnalysis(contractId: Int) {
        withContext(schedulerProvider.background()) {
            categoryTransactionsDao.deleteTransactions(contractId)
        }
    }

    /**
     * Forces a refresh of the categories on the background dispatcher.
     */
    override suspend fun fetchAnalysisByKey(categoryKey: String) {
        val forceRefresh = true
        withContext(schedulerProvider.background()) {
            transactionCategoryRepository.refreshCategories(forceRefresh)
        }
    }

    /**
     * Pages hold 30 items, and the next load starts 10 items before the end; initialLoadSize is
     * set to 30 because Paging would otherwise load 3 × 30 = 90 first.
     */
    override fun observeAnalysis(contractId: Int, filter: AnalysisFilter) =
        Pager(
            config = PagingConfig(RESULTS_PER_PAGE, RESULTS_PREFETCH_DISTANCE, initialLoadSize = RESULTS_PER_PAGE),
            pagingSourceFactory = CategoryTransactionsPagingSourceFactory(this, contractId, filter)
        ).flow

    // Requests the category's cash flow (past the HTTP cache when isSelected) and stores it; it
    // sets the loading state's value, so it runs on the caller's (main) thread.
    override suspend fun updateAnalysisState(
        isSelected: Boolean,
        contractId: Int,
        filter: AnalysisFilter
    ) = FetchCashFlowCoroutine(this, isSelected, contractId, filter)()

    /**
     * Same paging settings as observeAnalysis, but the factory is built without a contract id.
     */
    override fun observeFilteredContracts(filter: AnalysisFilter) =
        Pager(
            config = PagingConfig(RESULTS_PER_PAGE, RESULTS_PREFETCH_DISTANCE, initialLoadSize = RESULTS_PER_PAGE),
            pagingSourceFactory = CategoryTransactionsPagerFactory(this, filter)
        ).flow

    /**
     * Reads only the local DAO, keyed by contract, the filter's time span type and both account id
     * lists, so it makes no network request.
     */
    override fun observeContractAnalysis(contractId: Int, filter: AnalysisFilter) =
        categoryCashFlowDao.observeCashFlow(
            contractId,
            filter.timeSpan.type,
            filter.internalAccountIds,
            filter.externalAccountIds
        )

    /**
     * Asks for page 1 with 30 entries; an unsuccessful response or a null body yields null, and a
     * success is mapped with a one-item list holding the category whose id equals contractId.
     */
    override suspend fun fetchAnalysisForContract(
        contractId: Int,
        filter: AnalysisFilter
    ) = try {
        // First page with RESULTS_PER_PAGE entries
        analysisService.requestFinancialDataCategoryTransactions(
            tokenReceiver.getToken(),
            contractId.toString(),
            1,
            RESULTS_PER_PAGE,
            AnalysisFinancialDataRequest(
                startDate = filter.startDate,
                endDate = filter.endDate,
                timeSpan = filter.spanType,
                internalAccountIds = filter.internalAccountIds,
                externalAccountIds = filter.externalAccountIds
            )
        ).takeIf { it.isSuccessful }
            ?.body()
            ?.toCategoryTransactionSummary(
                timeSpanType = filter.timeSpan.type,
                categoryId = contractId.toString(),
                categories = listOf(transactionCategoryRepository.getCategoryById(contractId)),
                averageBalance = null
            )
    } catch (e: BaseResponseException) {
        logInfo("[SubCategoryDetailsRepositoryImpl] requestCategoryTransactions: ${e.message}")
        // Only BaseResponseException is turned into null here; any other exception reaches the
        // caller.
        null
    }

    private companion object {
        /**
         * Used as both the page size and the initial load size, and as the page size of
         * fetchAnalysisForContract.
         */
        const val RESULTS_PER_PAGE = 30
        const val RESULTS_PREFETCH_DISTANCE = 10
    }
}
