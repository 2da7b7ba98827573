/*
 * Fetches counterpart (top company) cash-flow data for a time span from the analysis service and
 * stores it through the DAO, using the top-company and budget filters from the filter store.
 * refreshTopCompanies wraps the work in updateStatus true/false. It requests through
 * requestPartners and inserts a successful body. When the error body reports an invalid salary
 * timespan, it resets the filter and retries once with forced network. The observe methods read
 * the stored rows using the filters current at call time.
 */
package de.talrato.c24.insights.data.topCompanies

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import de.talrato.c24.account.pages.savingsRules.selection.screen.forceNetworkCacheControl
import de.talrato.c24.base.data.analysis.AnalysisFilterStore
import de.talrato.c24.base.data.analysis.AnalysisFilterType
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.base.util.timespan.TimeSpan
import de.talrato.c24.base.util.timespan.TimeSpanType
import de.talrato.c24.insights.data.analysis.AnalysisService
import de.talrato.c24.insights.data.analysis.data.filter.isPredefined
import de.talrato.c24.insights.data.analysis.error.SalaryFilterErrorResponse
import de.talrato.c24.insights.data.analysis.responses.FinancialDataCounterpartResponse
import de.talrato.c24.insights.database.CashFlowTimeSpanDao
import kotlinx.coroutines.withContext
import retrofit2.Response
import timber.log.Timber
import java.io.IOException

class TopCompaniesRepository2(
    private val analysisService: AnalysisService,
    private val tokenReceiver: TokenProvider,
    private val analysisPartnerDao: CashFlowTimeSpanDao,
    private val schedulerProvider: CoroutineDispatchers,
    private val analysisFilterRepository: AnalysisFilterStore
) : TopCompaniesRepository {
    /**
     * Set to true while refreshTopCompanies runs and to false once it ends; postValue is used
     * because the work runs on the IO dispatcher.
     */
    override val updateStatus = MutableLiveData<Boolean>()

    override fun observeTopCompanies(timeSpanType: TimeSpanType) =
        analysisPartnerDao.observeCashFlowByTimeSpan(
            timeSpanType,
            analysisFilterRepository.getTopCompanies(AnalysisFilterType.TopCompanies),
            analysisFilterRepository.getBudgets(AnalysisFilterType.TopCompanies)
        )

    override fun observeCompanies(timeSpanType: TimeSpanType) =
        analysisPartnerDao.findCashFlow(
            timeSpanType,
            analysisFilterRepository.getTopCompanies(AnalysisFilterType.TopCompanies),
            analysisFilterRepository.getBudgets(AnalysisFilterType.TopCompanies)
        )

    override suspend fun refreshTopCompanies(force: Boolean, span: TimeSpan): Boolean =
        withContext(schedulerProvider.io()) {
            if (analysisFilterRepository.isSelected(AnalysisFilterType.TopCompanies)) {
                observeCompanies(span.type)
            }
            updateStatus.postValue(true)
            try {
            // Captured before the request and reused for the stored model even on the retry path,
            // where the filter has been reset in between.
            val companies = analysisFilterRepository.getTopCompanies(AnalysisFilterType.TopCompanies)
            val budgets = analysisFilterRepository.getBudgets(AnalysisFilterType.TopCompanies)
            // Declared as var because the salary-error branch replaces it with the retry's
            // response, which then decides the return value.
            var res: Response<FinancialDataCounterpartResponse?> = requestPartners(span, force)
            if (res.isSuccessful) {
                res.body()?.toDatabaseModel(span.type, companies, budgets)
                    ?.let { analysisPartnerDao.insertOne(it) }
            } else {
                val salaryFilterError = res.errorBody()?.let {
                    try {
                        // IOException while reading the body is logged and treated as no salary
                        // error; JsonSyntaxException is rethrown and leaves refreshTopCompanies,
                        // with the finally block still posting false.
                        GsonInstrumentation.fromJson<SalaryFilterErrorResponse>(
                            Gson(),
                            it.string(),
                            object : TypeToken<SalaryFilterErrorResponse>() {}.type
                        )
                    } catch (e: IOException) {
                        Timber.e(e)
                        null
                    } catch (e: JsonSyntaxException) {
                        throw e
                    }
                }

                if (salaryFilterError != null && salaryFilterError.hasInvalidSalaryTimespan()) {
                    // reset salary filter as request with salary filter is not possible anymore
                    analysisFilterRepository.resetFilter(AnalysisFilterType.TopCompanies)
                    // Read after the reset, so the retry uses the store's time span, not the span
                    // passed in.
                    val timeSpan = analysisFilterRepository.getTimeSpan(AnalysisFilterType.TopCompanies)
                    // request top companies again with reset salary filter
                    res = requestPartners(timeSpan, true)
                    // The retry's isSuccessful is not checked here; a failed retry has a null
                    // body, so nothing is inserted.
                    res.body()
                        ?.toDatabaseModel(timeSpan.type, companies, budgets)
                        ?.let { analysisPartnerDao.insertOne(it) }

                }
            }
            // Reports the last response, which is the retry's when the salary-filter path ran.
            res.isSuccessful
            } finally {
                updateStatus.postValue(false)
            }
        }

    private suspend fun requestPartners(
        span: TimeSpan,
        force: Boolean
    ): Response<FinancialDataCounterpartResponse?> {
        // Predefined spans are sent by type name with no dates; custom spans are sent as formatted
        // start and end dates with a null name.
        val (start, end) = when (span.type.isPredefined()) {
            true -> null to null
            false -> span.formatStartDate() to span.formatEndDate()
        }
        return analysisService.requestFinancialDataPartnersV2(
            tokenReceiver.getToken(),
            forceNetworkCacheControl(force),
            start,
            end,
            when (span.type.isPredefined()) {
                true -> span.type.name
                false -> null
            },
            analysisFilterRepository.getTopCompanies(AnalysisFilterType.TopCompanies).joinToString(","),
            analysisFilterRepository.getBudgets(AnalysisFilterType.TopCompanies).joinToString(",")
        )
    }

}
