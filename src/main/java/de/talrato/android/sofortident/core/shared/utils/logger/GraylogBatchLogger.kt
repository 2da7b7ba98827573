/*
 * Forwards log events to StoreGraylogUseCase as a text message with a LoggerLevel, and does so
 * only when the build is not local. Each call starts a coroutine on the injected scope and returns
 * at once, so the caller never waits for storage or sees its failures. Exceptions and lifecycle
 * changes are both turned into plain strings before they are stored.
 */
package de.talrato.android.sofortident.core.shared.utils.logger

import de.talrato.android.sofortident.core.BuildConfig
import de.talrato.android.sofortident.core.shared.utils.LifecycleState
import de.talrato.android.sofortident.core.shared.utils.LoggerLevel
import de.talrato.android.sofortident.core.shared.utils.SofortIdentLogger
import de.talrato.android.sofortident.core.shared.utils.logger.domain.StoreGraylogUseCase
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GraylogBatchLogger @Inject constructor(
    @Named private val scope: CoroutineScope,
    private val storeGraylogUseCase: StoreGraylogUseCase
) : SofortIdentLogger {

    override fun logCrashReportingException(throwable: Throwable, loggerLevel: LoggerLevel) {
        if (!BuildConfig.isLocalBuild) {
            // Only the throwable's message is kept; its type and stack trace are not passed on.
            scope.launch {
                // A throwable whose message is null produces no log entry at all.
                throwable.message?.let {
                    storeGraylogUseCase.launch(it, loggerLevel)
                }
            }
        }
    }

    override fun logCrashReportingMessage(message: String, loggerLevel: LoggerLevel) {
        if (!BuildConfig.isLocalBuild) {
            scope.launch {
                storeGraylogUseCase.launch(message, loggerLevel)
            }
        }
    }

    override fun logLifecycleState(screen: String, state: LifecycleState) {
        if (!BuildConfig.isLocalBuild) {
            scope.launch {
                // Lifecycle entries are always stored at INFO. For example, screen "Login" with
                // state S is stored as "Lifecycle: Login -> S".
                storeGraylogUseCase.launch("Lifecycle: $screen -> $state", LoggerLevel.INFO)
            }
        }
    }

    override val loggerId: String = "SOFORTIDENT_GRAYLOG_LOGGER"
}
