/*
 * Fetches one page of a partner's transactions from the analysis service and caches the result in
 * the DAO. A filter is built from the given time span plus the stored top-company and budget
 * selections, and the same filter keys are used both when writing the cache and when
 * observeTopCompanyList reads it. Paging metadata goes to resultState, and transactions are stored
 * only after updateTransactions has merged them. On the first page the merge replaces the cached
 * list, and on later pages it appends to it. Callers watch the DAO LiveData rather than getting
 * the list from loadTopCompanies.
 */
package de.talrato.c24.insights.data.topCompanies

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.talrato.c24.base.data.analysis.AnalysisFilterStore
import de.talrato.c24.base.data.analysis.AnalysisFilterType
import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.base.util.timespan.TimeSpan
import de.talrato.c24.insights.data.analysis.AnalysisService
import de.talrato.c24.insights.data.analysis.data.filter.AnalysisFilter
import de.talrato.c24.insights.data.analysis.requests.AnalysisFinancialDataRequest
import de.talrato.c24.insights.data.analysis.responses.FinancialDataPaging
import de.talrato.c24.insights.database.AnalysisPartnerTransactionsEntity
import de.talrato.c24.insights.database.InsightsDao
import kotlinx.coroutines.withContext

class TopCompaniesRepository3(
    private val analysisService: AnalysisService,
    private val tokenReceiver: TokenProvider,
    private val schedulerProvider: CoroutineDispatchers,
    private val analysisPartnerTransactionsDao: InsightsDao,
    private val analysisFilterRepository: AnalysisFilterStore,
) : TopCompaniesDataSource {
    /**
     * Set to IsLoading at the start of each load, then to None or Error once the response is
     * handled.
     */
    private val loadingState: MutableLiveData<NetworkState> = MutableLiveData()
    private val resultState = MutableLiveData<FinancialDataPaging?>()

    override fun observeState(): LiveData<FinancialDataPaging?> = resultState

    override suspend fun loadTopCompanies(
        partnerId: String,
        offset: Int,
        limit: Int,
        timeSpan: TimeSpan
    ): Boolean = withContext(schedulerProvider.defaultDispatcher) {
        // Runs on the default dispatcher, and the Boolean result is the HTTP success flag of the
        // response.
        loadingState.postValue(NetworkState.IsLoading)
        // Built the same way as in observeTopCompanyList, so the cached row written here matches
        // the row observed there.
        val analysisFilter = AnalysisFilter (
            timeSpan,
            analysisFilterRepository.getTopCompanies(AnalysisFilterType.TopCompanies),
            analysisFilterRepository.getBudgets(AnalysisFilterType.TopCompanies))
        val token = tokenReceiver.getToken()

        val financialDataRequest = AnalysisFinancialDataRequest (
            analysisFilter.startDate,
            analysisFilter.endDate,
            analysisFilter.spanType,
            analysisFilter.internalAccountIds,
            analysisFilter.externalAccountIds
        )

        // offset and limit are passed through unchanged, and updateTransactions treats offset 1 as
        // the first page.
        val analysisResponse =
            analysisService.requestFinancialDataPartnerTransactionsV2(token, partnerId, offset, limit, financialDataRequest)

        val analysis = analysisResponse.body()

        // A failed response or a missing body posts Error and skips the cache.
        if (!analysisResponse.isSuccessful || analysis == null) {
            loadingState.postValue(NetworkState.Error)
            analysisResponse.isSuccessful
        } else {
            // Paging is posted before the transactions are merged and inserted.
            resultState.postValue(analysis.paging)

            // If the conversion returns null, nothing is inserted, the second also is skipped and
            // Error is posted.
            analysis.toCategoryTransactions(analysisFilter, partnerId)?.also { transactions ->
                updateTransactions(transactions, offset, partnerId, analysisFilter)
                // The inserted entity carries the merged list, because updateTransactions
                // reassigned its transactions field.
                analysisPartnerTransactionsDao.insertOne(transactions)
            }?.also {
                loadingState.postValue(NetworkState.None)
            } ?: loadingState.postValue(NetworkState.Error)
            analysisResponse.isSuccessful
        }
    }

    //update the transactions instead of replacing them if load more triggered
    private suspend fun updateTransactions(
        transactions: AnalysisPartnerTransactionsEntity,
        offset: Int,
        partnerId: String,
        analysisFilter: AnalysisFilter
    ) {
        // Offset 1 clears the partner's cached rows and keeps only the new page, so cached [a, b]
        // with page [c] becomes [c].
        val dbTransactions = if (offset == 1) {
            analysisPartnerTransactionsDao.deleteCategory(partnerId)
            transactions.transactions
        } else {
            withContext(schedulerProvider.defaultDispatcher) {
                // Later pages put the cached list first, then the new page: cached [a, b] plus
                // page [c, d] gives [a, b, c, d].
                analysisPartnerTransactionsDao.getInsights(partnerId, analysisFilter.timeSpan.type, analysisFilter.internalAccountIds, analysisFilter.externalAccountIds)?.transactions.orEmpty() + transactions.transactions
            }
        }
        // Mutates the caller's entity in place, which relies on transactions being a var.
        transactions.transactions = dbTransactions
    }

    /**
     * Reads only the cache, so it shows data once loadTopCompanies has inserted a row for the same
     * filter keys.
     */
    override fun observeTopCompanyList(timeSpan: TimeSpan, partnerId: String): LiveData<AnalysisPartnerTransactionsEntity?> {
        val analysisFilter = AnalysisFilter(
            timeSpan,
            analysisFilterRepository.getTopCompanies(AnalysisFilterType.TopCompanies),
            analysisFilterRepository.getBudgets(AnalysisFilterType.TopCompanies)
        )
        // The cast exposes the DAO's LiveData with a nullable element type.
        return analysisPartnerTransactionsDao.observeAnalysisPartnerTransactions(
            partnerId,
            analysisFilter.timeSpan.type,
            analysisFilter.internalAccountIds,
            analysisFilter.externalAccountIds
        ) as LiveData<AnalysisPartnerTransactionsEntity?>
    }
}
