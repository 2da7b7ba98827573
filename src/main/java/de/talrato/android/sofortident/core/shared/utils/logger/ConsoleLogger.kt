/*
 * Writes log output through Timber under the tag "LOCAL", but only when BuildConfig.isLocalBuild
 * is true. The other loggers in this package act only when that flag is false, so this one covers
 * local builds alone.
 */
package de.talrato.android.sofortident.core.shared.utils.logger

import de.talrato.android.sofortident.core.BuildConfig
import de.talrato.android.sofortident.core.shared.utils.LifecycleState
import de.talrato.android.sofortident.core.shared.utils.LoggerLevel
import de.talrato.android.sofortident.core.shared.utils.SofortIdentLogger
import timber.log.Timber
import javax.inject.Inject

class ConsoleLogger @Inject constructor() : SofortIdentLogger {
    /**
     * The loggerLevel argument is ignored here, and both crash methods log at error priority
     * whatever level the caller passes.
     */
    override fun logCrashReportingException(throwable: Throwable, loggerLevel: LoggerLevel) {
        if (BuildConfig.isLocalBuild) {
            Timber.tag(TAG).e(throwable)
        }
    }

    override fun logCrashReportingMessage(message: String, loggerLevel: LoggerLevel) {
        if (BuildConfig.isLocalBuild) {
            Timber.tag(TAG).e(message)
        }
    }

    override fun logLifecycleState(screen: String, state: LifecycleState) {
        if (BuildConfig.isLocalBuild) {
            Timber.tag(TAG).i("Screen $screen in state $state")
        }
    }

    /**
     * This identifier is distinct from the ids of the Graylog and Sentry loggers, so each logger
     * can be told apart.
     */
    override val loggerId: String = "LOCAL_LOGGER"

    private companion object {
        const val TAG = "LOCAL"
    }
}
