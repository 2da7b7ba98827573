package de.talrato.c24.base.crashreporting

import de.talrato.c24.base.crashreporting.log.BreadcrumbFactory

/**
 * Static forms of the [CrashReporter] logging shortcuts in CrashReporterExtensions.kt.
 */
object CrashLogHelper {
    /**
     * Logs [message] as an entry at [level] (INFO by default), filed under [crashLogType] (no
     * breadcrumb category by default).
     */
    @JvmStatic
    @JvmOverloads
    fun logWithDefaults(
        crashReporter: CrashReporter,
        message: String,
        level: CrashReportLevel = CrashReportLevel.INFO,
        crashLogType: BreadcrumbFactory = BreadcrumbLevel.None,
    ) = crashReporter.logEntry(message, level, crashLogType)

    /**
     * Logs [message] at INFO, with no breadcrumb category.
     */
    @JvmStatic
    fun logMessage(crashReporter: CrashReporter, message: String) = logWithDefaults(crashReporter, message)

    /**
     * Logs [message] at ERROR, forwarding the extra [tags].
     */
    @JvmStatic
    fun logError(crashReporter: CrashReporter, message: String, vararg tags: String) =
        crashReporter.logMessageWithLevel(message, CrashReportLevel.ERROR, *tags)

    /**
     * Logs [throwable] at ERROR, forwarding the extra [tags].
     */
    @JvmStatic
    fun logThrowableError(crashReporter: CrashReporter, throwable: Throwable, vararg tags: String) =
        crashReporter.logThrowable(throwable, CrashReportLevel.ERROR, *tags)
}
