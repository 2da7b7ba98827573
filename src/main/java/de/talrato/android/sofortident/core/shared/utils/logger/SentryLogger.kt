/*
 * Records errors and messages through separate use cases when the build is not local. Each call
 * launches a coroutine on the injected scope and returns without waiting. An exception does two
 * things: it bumps a session error count, then it stores the throwable itself. Messages and
 * lifecycle changes share one message-storing use case, and no level is attached to them.
 */
package de.talrato.android.sofortident.core.shared.utils.logger

import de.talrato.android.sofortident.core.BuildConfig
import de.talrato.android.sofortident.core.shared.utils.LifecycleState
import de.talrato.android.sofortident.core.shared.utils.LoggerLevel
import de.talrato.android.sofortident.core.shared.utils.SofortIdentLogger
import de.talrato.android.sofortident.core.shared.utils.logger.domain.IncrementSessionErrorUseCase
import de.talrato.android.sofortident.core.shared.utils.logger.domain.StoreLogCrashUseCase
import de.talrato.android.sofortident.core.shared.utils.logger.domain.StoreLogMessageUseCase
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SentryLogger @Inject constructor(
    private val storeLogCrashUseCase: StoreLogCrashUseCase,
    private val storeLogMessageUseCase: StoreLogMessageUseCase,
    private val incrementSessionErrorUseCase: IncrementSessionErrorUseCase,
    @Named private val scope: CoroutineScope
) : SofortIdentLogger {
    /**
     * This id is separate from "LOCAL_LOGGER" and "SOFORTIDENT_GRAYLOG_LOGGER", so this logger can
     * be identified on its own.
     */
    override val loggerId = "SOFORTIDENT_DIRECT_LOGGER"

    override fun logCrashReportingException(throwable: Throwable, loggerLevel: LoggerLevel) {
        if (!BuildConfig.isLocalBuild) {
            scope.launch {
                // This runs in the same coroutine as the store call below, so the error count is
                // incremented before the crash is stored. If this call throws, the crash is not
                // stored.
                incrementSessionErrorUseCase.launch()

                storeLogCrashUseCase.launch(throwable, loggerLevel)
            }
        }
    }

    override fun logCrashReportingMessage(message: String, loggerLevel: LoggerLevel) {
        if (!BuildConfig.isLocalBuild) {
            scope.launch {
                // The loggerLevel argument is dropped, so every message reaches the use case with
                // no level attached.
                storeLogMessageUseCase.launch(message)
            }
        }
    }

    override fun logLifecycleState(screen: String, state: LifecycleState) {
        if (!BuildConfig.isLocalBuild) {
            scope.launch {
                // A lifecycle change is stored as a plain message. For example, screen "Login"
                // with state S becomes "Login is S".
                storeLogMessageUseCase.launch("$screen is $state")
            }
        }
    }

}
