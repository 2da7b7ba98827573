package de.talrato.c24.base.crashreporting.log

import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.crashreporting.toSentryLevel
import io.sentry.Breadcrumb

/**
 * Category of a log entry sent to the crash reporting: the HTTP method of a logged request, a
 * response, a navigation graph change, a tracking event, or the default. Each category is also
 * the breadcrumb factory of its entries.
 */
enum class LogCategory : BreadcrumbFactory {
    GET,
    POST,
    PUT,
    PATCH,
    DELETE,
    Response,
    NavGraph,
    Matomo,
    DEFAULT;

    /**
     * A breadcrumb filed under this category's name.
     */
    override fun createBreadcrumb(str: String, crashReportLevel: CrashReportLevel): Breadcrumb =
        Breadcrumb(str).apply {
            category = name
            level = crashReportLevel.toSentryLevel()
        }
}
