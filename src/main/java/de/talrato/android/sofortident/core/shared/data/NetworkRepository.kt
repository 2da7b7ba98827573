/*
 * Turns the failure branches of a NetworkResponse into ResultWrapper.Error values carrying a
 * BasicAppError, so that subclass repositories hand callers one result type. API errors become an
 * AppApiError built from the body details, or an InvalidSessionError when the server locks the
 * session and supplies a redirect. Domain errors become a network error or AppUnknownError, and
 * unexpected ones are logged for crash reporting. The extension forms only delegate to the plain
 * methods.
 */
package de.talrato.android.sofortident.core.shared.data

import de.talrato.android.sofortident.core.pages.genericError.api.model.BasicGenericErrorNetworkModel
import de.talrato.android.sofortident.core.shared.data.BasicAppError.AppApiError
import de.talrato.android.sofortident.core.shared.data.BasicAppError.AppNetworkError
import de.talrato.android.sofortident.core.shared.data.BasicAppError.InvalidSessionError
import de.talrato.android.sofortident.core.shared.data.ResultWrapper.Error
import de.talrato.android.sofortident.core.shared.domain.model.Icon
import de.talrato.android.sofortident.core.shared.utils.InfoException
import de.talrato.android.sofortident.core.shared.utils.logCrashReportingException

/**
 * Responsible for centrally handling [ApiError]s and [DomainError]s.
 */
open class NetworkRepository {
    fun <T> handleApiError(
        error: NetworkResponse.ApiError<BasicGenericErrorNetworkModel>
    ): ResultWrapper<T, BasicAppError> =
        with(error.body.details) {
            when {
                // Status 423 yields InvalidSessionError only when a redirect URL is present; a 423
                // without one falls through to AppApiError with code 423.
                error.code == ERROR_CODE_LOCKED && error.redirectUrl != null -> {
                    Error(InvalidSessionError(redirectUrl = error.redirectUrl))
                }

                else -> {
                    // Fields come from error.body.details through the with receiver. An iconName
                    // that matches no Icon entry becomes Icon.UNKNOWN.
                    Error(
                        AppApiError(
                            title = title,
                            description = description,
                            iconName = Icon.values().firstOrNull { it.iconName == this.iconName }
                                ?: Icon.UNKNOWN,
                            primaryAction = primaryAction,
                            secondaryAction = secondaryAction,
                            code = error.code
                        )
                    )
                }
            }
        }

    fun <T> handleDomainError(domainError: NetworkResponse.DomainError): ResultWrapper<T, BasicAppError> {
        return when (domainError) {
            is NetworkResponse.DomainError.NetworkError -> Error(AppNetworkError(domainError.throwable))
            is NetworkResponse.DomainError.UnknownError -> {
                // The throwable is logged only when present, and the caller receives
                // AppUnknownError in both cases.
                domainError.error?.let { logCrashReportingException(it) }
                Error(BasicAppError.AppUnknownError)
            }

            is NetworkResponse.DomainError.EmptySuccessBody -> {
                logCrashReportingException(InfoException("Network: Empty response body"))
                Error(BasicAppError.AppUnknownError)
            }
        }
    }

    /**
     * JvmName gives these extensions distinct JVM names, because otherwise they would clash with
     * the plain methods that take the same parameter type.
     */
    @JvmName("handleApiErrorExtension")
    fun <T> NetworkResponse.ApiError<BasicGenericErrorNetworkModel>.handleApiError(): ResultWrapper<T, BasicAppError> =
        handleApiError(this)

    @JvmName("handleDomainErrorExtension")
    fun <T> NetworkResponse.DomainError.handleDomainError(): ResultWrapper<T, BasicAppError> = handleDomainError(this)

    private companion object {
        const val ERROR_CODE_LOCKED = 423
    }
}
