package de.talrato.c24.base.crashreporting

import de.talrato.c24.base.crashreporting.log.BreadcrumbFactory

// The logging shortcuts of CrashReporter with their defaults (see CrashLogHelper): an entry at
// INFO without a breadcrumb category, and errors at ERROR.

/**
 * Logs [message] as an entry (a breadcrumb of [crashLogType]) at [level].
 */
fun CrashReporter.logWithDefaults(
    message: String,
    level: CrashReportLevel = CrashReportLevel.INFO,
    crashLogType: BreadcrumbFactory = BreadcrumbLevel.None,
) = logEntry(message, level, crashLogType)

@JvmName("logWithDefaultsTo")
fun logWithDefaults(
    crashReporter: CrashReporter,
    errorMessage: String,
    level: CrashReportLevel = CrashReportLevel.INFO,
) = crashReporter.logWithDefaults(errorMessage, level)

/**
 * Logs [message] at ERROR with the given tags.
 */
fun CrashReporter.logError(message: String, vararg tags: String) =
    logMessageWithLevel(message, CrashReportLevel.ERROR, *tags)

/**
 * Logs [message] at [level] without tags.
 */
@JvmName("logErrorAtLevel")
fun CrashReporter.logError(message: String, level: CrashReportLevel) =
    logMessageWithLevel(message, level)

@JvmName("logErrorTo")
fun logError(crashReporter: CrashReporter, message: String) = crashReporter.logError(message)

/**
 * Logs [throwable] at ERROR with the given tags.
 */
fun CrashReporter.logThrowableError(throwable: Throwable, vararg tags: String) =
    logThrowable(throwable, CrashReportLevel.ERROR, *tags)

/**
 * Logs [message] at [level] without tags.
 */
fun CrashReporter.logMessage(message: String, level: CrashReportLevel = CrashReportLevel.INFO) =
    logMessageWithLevel(message, level)
