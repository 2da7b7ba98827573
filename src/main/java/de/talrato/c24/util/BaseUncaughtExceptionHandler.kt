/*
 * Routes every uncaught throwable through one ordered when, where the first matching branch wins.
 * Key-pair and automatic-message failures are detected on the throwable itself, on its direct
 * cause, or on the target of a wrapping InvocationTargetException, and each starts its own handler
 * or message. Network and TLS errors are logged through CrashLogHelper, and some of them also post
 * an error text to errorHandler. Anything else is reported to the CrashReporter and answered with
 * the general error text. Koin supplies CrashReporter and ActionListener only when a branch needs
 * them, and no branch rethrows the throwable or passes it on.
 */
package de.talrato.c24.util

import android.content.Context
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.crashreporting.CrashLogHelper
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.data.ErrorData
import de.talrato.c24.base.exceptions.AutomaticMessageException
import de.talrato.c24.base.exceptions.KeyPairCheckException
import de.talrato.c24.base.exceptions.network.NetworkException
import de.talrato.c24.base.exceptions.network.NetworkFailureException
import de.talrato.c24.base.navigation.launchInApplicationScope
import de.talrato.c24.base.navigation.launchInNonCancellableScope
import de.talrato.c24.base.navigation.showAutomaticMessage
import de.talrato.c24.base.util.ActionHandler
import de.talrato.c24.base.util.ActionListener
import de.talrato.c24.payment.cardsettings.googlepay.GooglePayCancelledError
import de.talrato.c24.security.exceptions.AliasException
import okhttp3.internal.http2.StreamResetException
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.cert.CertPathValidatorException
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException

/**
 * Subclasses only supply the context and error handler; all routing lives in uncaughtException,
 * and KoinComponent lets its branches call get().
 */
abstract class BaseUncaughtExceptionHandler(
    private val applicationContext: Context,
    private val errorHandler: ActionHandler,
) : Thread.UncaughtExceptionHandler, KoinComponent {
    /** The application context, for the key pair handlers. */
    internal val context: Context
        get() = applicationContext

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        // Order matters because subtypes must come before their supertypes. SSLHandshakeException
        // and both SSL branches sit above the IOException branch, as do SocketTimeoutException,
        // UnknownHostException, SocketException and StreamResetException.
        when {
            (throwable is AliasException || throwable.cause is AliasException || throwable.cause is InvocationTargetException && (throwable.cause as InvocationTargetException).targetException is AliasException) ->
                launchInApplicationScope {
                    // The handler receives the original throwable, not the unwrapped
                    // AliasException, so it may get the wrapper.
                    KeyPairInvalidationHandler(owner = this@BaseUncaughtExceptionHandler, throwable = throwable)()
                }

            (throwable is KeyPairCheckException || throwable.cause is KeyPairCheckException || throwable.cause is InvocationTargetException && (throwable.cause as InvocationTargetException).targetException is KeyPairCheckException) ->
                launchInNonCancellableScope {
                    // Unlike the alias case, this handler is given only the owner and no
                    // throwable.
                    KeyPairCheckHandler(owner = this@BaseUncaughtExceptionHandler)()
                }

            (throwable is AutomaticMessageException || throwable.cause is AutomaticMessageException || throwable.cause is InvocationTargetException && (throwable.cause as InvocationTargetException).targetException is AutomaticMessageException) ->
                showAutomaticMessage(listener = get<ActionListener>())

            // Timeouts are only logged and the user sees nothing; as an IOException subtype this
            // branch must stay above the IOException catch-all.
            throwable is SocketTimeoutException -> {
                CrashLogHelper.logWithDefaults(
                    crashReporter = get<CrashReporter>(),
                    message = "SocketTimeoutException was thrown",
                )
            }

            // Both UnknownHostException and NetworkException show network_error, while
            // NetworkFailureException shows general_error instead.
            throwable is UnknownHostException -> {
                errorHandler.handleAction(ErrorData(applicationContext.getString(de.c24.bankapp.R.string.network_error)))
                CrashLogHelper.logWithDefaults(
                    crashReporter = get<CrashReporter>(),
                    message = "UnknownHostException was thrown",
                )
            }

            throwable is NetworkException -> {
                //Show no Network error
                errorHandler.handleAction(ErrorData(applicationContext.getString(de.c24.bankapp.R.string.network_error)))
                CrashLogHelper.logWithDefaults(
                    crashReporter = get<CrashReporter>(),
                    message = "BadConnectionException was thrown",
                )
            }

            throwable is NetworkFailureException -> {
                //Show general error
                errorHandler.handleAction(ErrorData(applicationContext.getString(de.c24.bankapp.R.string.general_error)))
                CrashLogHelper.logWithDefaults(
                    crashReporter = get<CrashReporter>(),
                    message = "UnknownNetworkErrorException was thrown",
                )
            }

            // From here down to GooglePayCancelledError the branches only log, appending
            // throwable.message; a null message is appended as the text "null".
            throwable is CertPathValidatorException -> {
                CrashLogHelper.logWithDefaults(
                    crashReporter = get<CrashReporter>(),
                    message = "CertPathValidatorException was thrown " + throwable.message,
                )
            }

            throwable is SocketException -> {
                CrashLogHelper.logWithDefaults(
                    crashReporter = get<CrashReporter>(),
                    message = "SocketException was thrown " + throwable.message,
                )
            }

            throwable is SSLHandshakeException -> {
                CrashLogHelper.logWithDefaults(
                    crashReporter = get<CrashReporter>(),
                    message = "SSLHandshakeException was thrown " + throwable.message,
                )
            }

            throwable is StreamResetException -> {
                CrashLogHelper.logWithDefaults(
                    crashReporter = get<CrashReporter>(),
                    message = "StreamResetException was thrown " + throwable.message,
                )
            }

            // SSLPeerUnverifiedException is excluded so it reaches its own branch below; without
            // the exclusion that branch could never match.
            throwable is SSLException && throwable !is SSLPeerUnverifiedException -> {
                CrashLogHelper.logWithDefaults(
                    crashReporter = get<CrashReporter>(),
                    message = "SSLException was thrown " + throwable.message,
                )
            }

            throwable is SSLPeerUnverifiedException -> {
                CrashLogHelper.logWithDefaults(
                    crashReporter = get<CrashReporter>(),
                    message = "SSLPeerUnverifiedException was thrown " + throwable.message,
                )
            }

            // Catch-all for the remaining IOExceptions, which are logged without any message to
            // the user.
            throwable is IOException -> {
                CrashLogHelper.logWithDefaults(
                    crashReporter = get<CrashReporter>(),
                    message = "IOException was thrown " + throwable.message,
                )
            }

            throwable is GooglePayCancelledError -> {
                CrashLogHelper.logWithDefaults(
                    crashReporter = get<CrashReporter>(),
                    message = "GooglePayProxy.CardNotUsable was thrown " + throwable.message,
                )
            }

            else -> {
                // Reporting is wrapped so that a failure in get() or reportThrowable still lets
                // the general error reach the user.
                try {
                    get<CrashReporter>().reportThrowable(throwable)
                } catch (ex: Exception) {
                    // Failures while reporting are ignored.
                }
                errorHandler.handleAction(ErrorData(applicationContext.getString(de.c24.bankapp.R.string.general_error)))
                logInfo("BaseUncaughtExceptionHandler unknown error snackbar")
            }
        }
    }
}
