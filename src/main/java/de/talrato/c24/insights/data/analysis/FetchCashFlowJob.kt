/*
 * Fetches cash flows for one filter through the owner, stores a successful body under that same
 * filter and returns whether the request worked. A failed response's error body is parsed with
 * Gson as a SalaryFilterErrorResponse. If the error reports an invalid salary time span, the
 * Distribution filter is reset, the filter is copied with the reset time span and fetched again,
 * and that second request decides the result. IO or JSON failures while reading the error are
 * logged, and the first response's failure status is returned.
 */
package de.talrato.c24.insights.data.analysis

import com.google.gson.Gson
import com.google.gson.JsonParseException
import de.talrato.c24.base.data.analysis.AnalysisFilterType
import de.talrato.c24.insights.data.analysis.data.filter.AnalysisFilter
import de.talrato.c24.insights.data.analysis.error.SalaryFilterErrorResponse
import timber.log.Timber
import java.io.IOException

internal class FetchCashFlowJob(
    private val owner: AnalysisRepositoryImpl,
    private val forceRefresh: Boolean,
    private val filter: AnalysisFilter,
) {
    @Suppress("NestedBlockDepth")
    suspend operator fun invoke(): Boolean {
        // The caller's forceRefresh only reaches this first request; the retry below always passes
        // true.
        val response = owner.fetchCashFlows(forceRefresh, filter)

        val cashFlowResponse = response.body()
        // check if successful
        if (!(response.isSuccessful && cashFlowResponse != null)) {
            // error with filters
            response.errorBody()?.let {
                // Reading it.string() can throw IOException and malformed JSON throws
                // JsonParseException; both are caught below and return the original false status
                // instead of propagating.
                try {
                    val gson = Gson()
                    val errorResponse: SalaryFilterErrorResponse? = gson.fromJson(
                        it.string(),
                        SalaryFilterErrorTypeToken().type
                    )
                    // invalid time span
                    errorResponse?.let { parsedError ->
                        if (parsedError.hasInvalidSalaryTimespan()) {
                            // The reset must come first, so that getTimeSpan returns the time span
                            // after the reset rather than the one the server rejected.
                            owner.analysisFilterRepository.resetFilter(AnalysisFilterType.Distribution)
                            val currentFilterTimeSpan = owner.analysisFilterRepository
                                .getTimeSpan(AnalysisFilterType.Distribution)

                            val newFilter = AnalysisFilter.copyWithTimeSpan(
                                filter, timeSpan = currentFilterTimeSpan
                            )
                            val newCashFlowResponse = owner.fetchCashFlows(true, newFilter)
                            // Only a non-null body is stored, and it is keyed by the corrected
                            // filter, so the stored row matches the time span that was actually
                            // fetched, not the one originally requested.
                            newCashFlowResponse.body()?.let { responseBody ->
                                owner.storeCashFlows(
                                    responseBody,
                                    AnalysisFilter.copyWithTimeSpan(
                                        filter,
                                        timeSpan = currentFilterTimeSpan
                                    ),
                                )
                            }
                            // The retry's status is returned even when its body was null, in which
                            // case nothing was stored.
                            return newCashFlowResponse.isSuccessful
                        }
                        // other errors
                        return response.isSuccessful
                    }
                    // couldn't parse error response
                    return response.isSuccessful
                } catch (exception: IOException) {
                    Timber.e(exception)
                    return response.isSuccessful
                } catch (exception: JsonParseException) {
                    Timber.e(exception)
                    return response.isSuccessful
                }
            }
            // no error body (no filter error?)
            return response.isSuccessful
        } else {
            owner.storeCashFlows(cashFlowResponse, filter)
        }
        return true
    }
}
