/*
 * Contract for loggers that LoggerManager combines by loggerId. Messages default to INFO and
 * exceptions to ERROR.
 */
package de.talrato.android.sofortident.core.shared.utils

interface SofortIdentLogger {

    val loggerId: String

    fun logLifecycleState(screen: String, state: LifecycleState)

    fun logCrashReportingMessage(message: String, loggerLevel: LoggerLevel = LoggerLevel.INFO)

    fun logCrashReportingException(throwable: Throwable, loggerLevel: LoggerLevel = LoggerLevel.ERROR)
}
