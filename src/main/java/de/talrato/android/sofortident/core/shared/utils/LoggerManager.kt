/*
 * Fans each logging call out to every registered SofortIdentLogger and is itself a logger, so
 * callers can use one shared instance in place of the individual loggers.
 */
package de.talrato.android.sofortident.core.shared.utils

class LoggerManager private constructor() : SofortIdentLogger {

    override val loggerId: String = ""

    private val loggers = mutableMapOf<String, SofortIdentLogger>()

    fun addLogger(logger: SofortIdentLogger) {
        // Loggers are keyed by loggerId, so adding a second logger with an id already present
        // replaces the first.
        loggers[logger.loggerId] = logger
    }

    override fun logLifecycleState(screen: String, state: LifecycleState) {
        loggers.values.forEach { logger -> logger.logLifecycleState(screen, state) }
    }

    override fun logCrashReportingMessage(message: String, loggerLevel: LoggerLevel) {
        loggers.values.forEach { logger -> logger.logCrashReportingMessage(message, loggerLevel) }
    }

    override fun logCrashReportingException(throwable: Throwable, loggerLevel: LoggerLevel) {
        loggers.values.forEach { logger -> logger.logCrashReportingException(throwable, loggerLevel) }
    }

    companion object {
        @Volatile
        private var instance : LoggerManager? = null

        fun getInstance() : LoggerManager {
            // Every call takes the lock on the companion object, and the instance is created on
            // the first call only.
            return synchronized(this) {
                if (instance == null) {
                    instance = LoggerManager()
                }
                instance!!
            }
        }
    }
}
