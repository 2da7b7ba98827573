/*
 * Wraps two network calls that end a case, one cancelling it with a reason and one marking it
 * failed, in cold Flows that each emit at most one ResultWrapper. Both follow the same path: call
 * the injected API, then turn an unsuccessful HTTP status or an empty body into AppUnknownError
 * and an IOException into AppNetworkError. Any other throwable becomes AppUnknownError after it is
 * reported. A cancelled coroutine produces no emission. Nothing runs until a collector subscribes,
 * and each collection sends the request again.
 */
package de.talrato.android.sofortident.core.pages.entry.data.repository

import de.talrato.android.sofortident.core.pages.entry.data.api.CancelCaseApi
import de.talrato.android.sofortident.core.pages.entry.data.model.CancelReason
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.NetworkRepository
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import de.talrato.android.sofortident.core.shared.utils.InfoException
import de.talrato.android.sofortident.core.shared.utils.logCrashReportingException
import java.io.IOException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CaseStateRepositoryImpl @Inject constructor(private val api: CancelCaseApi) :
    NetworkRepository(), CaseStateRepository {
    override fun cancelIdentCase(
        optionId: String?, comment: String?, caseId: String?
    ): Flow<ResultWrapper<String, BasicAppError>> {
        return flow {
            val result: ResultWrapper<String, BasicAppError>? = try {
                // A null optionId is sent as the fixed reason "NO_REASON", while comment and
                // caseId are passed as given, nulls included.
                val response =
                    api.cancelIdentCase(CancelReason(optionId ?: "NO_REASON", comment), caseId)

                if (!response.isSuccessful) {
                    ResultWrapper.Error(BasicAppError.AppUnknownError)
                } else {
                    // A successful status with a null body still counts as an error and is
                    // reported as info, so Success only ever holds a non-null string.
                    response.body()?.let { body ->
                        ResultWrapper.Success(body)
                    } ?: run {
                        logCrashReportingException(InfoException("Network: Empty response body"))
                        ResultWrapper.Error(BasicAppError.AppUnknownError)
                    }
                }

            } catch (throwable: IOException) {
                // Transport failures keep the throwable for callers and skip crash reporting.
                ResultWrapper.Error(BasicAppError.AppNetworkError(throwable))
            } catch (throwable: CancellationException) {
                // Don't report cancelled coroutines
                null
            } catch (throwable: Throwable) {
                logCrashReportingException(throwable)
                ResultWrapper.Error(BasicAppError.AppUnknownError)
            }
            // result is null only after cancellation, so the flow then completes without emitting.
            result?.let { emit(it) }
        }
    }

    /**
     * Same mapping as cancelIdentCase, but only the caseId is sent, with no reason payload.
     */
    override fun failIdentCase(caseId: String): Flow<ResultWrapper<String, BasicAppError>> =
        flow {
            val result: ResultWrapper<String, BasicAppError>? = try {
                val response = api.failIdentCase(caseId)

                if (!response.isSuccessful) {
                    ResultWrapper.Error(BasicAppError.AppUnknownError)
                } else {
                    response.body()?.let { body ->
                        ResultWrapper.Success(body)
                    } ?: run {
                        logCrashReportingException(InfoException("Network: Empty response body"))
                        ResultWrapper.Error(BasicAppError.AppUnknownError)
                    }
                }

            } catch (throwable: IOException) {
                ResultWrapper.Error(BasicAppError.AppNetworkError(throwable))
            } catch (throwable: CancellationException) {
                // Don't report cancelled coroutines
                null
            } catch (throwable: Throwable) {
                logCrashReportingException(throwable)
                ResultWrapper.Error(BasicAppError.AppUnknownError)
            }
            result?.let { emit(it) }
        }
}
