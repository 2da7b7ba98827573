/*
 * Turns an exception caught during a request into effects on the api client, which can be
 * crash-reporter logging, an ErrorData passed to the action handler, or an automatic message on
 * the navigation host. The handler is built from the client holder, the request's optional
 * ErrorHandling annotation and the exception. Calling handle runs only the first matching when
 * branch, so the order of the branches decides the outcome.
 */
package de.talrato.c24.base.network

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isRetryableNetworkError
import de.talrato.c24.base.crashreporting.logThrowableError
import de.talrato.c24.base.crashreporting.logWithDefaults
import de.talrato.c24.base.data.ErrorData
import de.talrato.c24.base.navigation.isStatusCodeAllowed
import de.talrato.c24.base.navigation.showAutomaticMessage
import de.talrato.c24.base.network.annotations.ErrorHandling
import de.talrato.c24.security.exceptions.DeviceLockException
import java.io.IOException
import javax.net.ssl.SSLPeerUnverifiedException

class ErrorInterceptorHandler(
    private val owner: ApiClientHolder,
    private val annotation: ErrorHandling?,
    private val exception: Exception
) {
    fun handle() {
        with(owner.apiClient) {
            when {
                // This check comes first, so any exception it accepts never reaches the type
                // branches below.
                exception.isRetryableNetworkError() -> {
                    crashReporter.logWithDefaults("C24ErrorInterceptor msg:$exception")
                    // The network error is shown unless an annotation exists,
                    // isStatusCodeAllowed(null) returns true and networkErrorSnackBar is false.
                    // With a null annotation, null != true holds, so the error is always shown.
                    if (annotation?.isStatusCodeAllowed(null) != true || annotation.networkErrorSnackBar) {
                        actionHandler.handleAction(
                            ErrorData(resources.getString(R.string.network_error), errorCode = 418)
                        )
                    }
                }

                // This branch must stay above the IOException branch, because
                // SSLPeerUnverifiedException is an IOException subclass and would otherwise only
                // be logged.
                exception is SSLPeerUnverifiedException -> {
                    crashReporter.logWithDefaults("SSLPeerUnverifiedException in ErrorInterceptor")
                    val msg = resources.getString(R.string.ssl_pinning_error)
                    showAutomaticMessage(navigationHost, msg, 1)
                }

                // Any other IOException is only logged, with no error shown to the user.
                exception is IOException -> {
                    crashReporter.logWithDefaults("request got cancelled with stack trace ${exception.stackTraceToString()}")
                }

                exception is DeviceLockException -> {
                    crashReporter.logWithDefaults("SignatureInterceptor DeviceLockedException")
                }

                else -> {
                    // Uses the same gating as the network case, but with unknownErrorSnackBar.
                    // Without an annotation, showSnackbar falls back to false.
                    if (annotation?.isStatusCodeAllowed(null) != true || annotation.unknownErrorSnackBar) {
                        actionHandler.handleAction(
                            ErrorData(
                                resources.getString(R.string.general_error),
                                showSnackbar = annotation?.isActivityErrorSnackBar ?: false
                            )
                        )
                    }
                    // Reports the throwable itself, gated the same way through sentryReport.
                    if (annotation?.isStatusCodeAllowed(null) != true || annotation.sentryReport) {
                        crashReporter.logThrowableError(exception)
                    }
                }
            }
        }
    }
}
