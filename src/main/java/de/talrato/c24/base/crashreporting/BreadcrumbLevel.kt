package de.talrato.c24.base.crashreporting

import de.talrato.c24.base.crashreporting.log.BreadcrumbFactory
import io.sentry.Breadcrumb
import io.sentry.SentryLevel

/**
 * Breadcrumbs without a category; None is the default for log entries that name no category.
 */
enum class BreadcrumbLevel : BreadcrumbFactory {
    None;

    override fun createBreadcrumb(str: String, crashReportLevel: CrashReportLevel): Breadcrumb =
        Breadcrumb(str).apply { level = crashReportLevel.toSentryLevel() }
}

/**
 * The Sentry level of the same severity.
 */
fun CrashReportLevel.toSentryLevel(): SentryLevel = when (this) {
    CrashReportLevel.FATAL -> SentryLevel.FATAL
    CrashReportLevel.ERROR -> SentryLevel.ERROR
    CrashReportLevel.WARNING -> SentryLevel.WARNING
    CrashReportLevel.INFO -> SentryLevel.INFO
    CrashReportLevel.DEBUG -> SentryLevel.DEBUG
}
