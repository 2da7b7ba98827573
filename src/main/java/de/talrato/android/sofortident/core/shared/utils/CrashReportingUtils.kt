/*
 * Top-level shortcuts that forward exceptions, messages and screen lifecycle states to the
 * LoggerManager singleton, with exceptions defaulting to ERROR level.
 */
package de.talrato.android.sofortident.core.shared.utils

fun logCrashReportingException(
    throwable: Throwable,
    level: LoggerLevel = LoggerLevel.ERROR,
) {
    LoggerManager.getInstance().logCrashReportingException(throwable, level)
}

fun logCrashReportingMessage(message: String) {
    LoggerManager.getInstance().logCrashReportingMessage(message)
}

fun logLifeCycleState(screen: String, state: LifecycleState) {
    LoggerManager.getInstance().logLifecycleState(screen, state)
}
