package de.talrato.c24.account.pages.savingsRules.selection.screen

import de.talrato.c24.base.crashreporting.CrashLogHelper
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.crashreporting.CrashReporter
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 * Logging shared by the screens and their helpers. A message goes to the log under the simple
 * class name of the caller (the tag) and to the crash reporter's log at the given level, with the
 * reporter's default breadcrumb.
 */
object AccountScreenUtils {
    @JvmStatic
    fun logInfo(tag: Any?, message: String) = logToCrashReporting(tag, message, CrashReportLevel.INFO)

    @JvmStatic
    fun logError(tag: Any?, message: String) = logToCrashReporting(tag, message, CrashReportLevel.ERROR)

    @JvmStatic
    fun logToCrashReporting(tag: Any?, message: String, crashReportLevel: CrashReportLevel) {
        Timber.tag(tag?.javaClass?.simpleName ?: "null").i(message)
        CrashLogHelper.logWithDefaults(GlobalContext.get().get<CrashReporter>(), message, crashReportLevel, null, 4)
    }
}

fun Any.logInfo(message: String) = AccountScreenUtils.logInfo(this, message)

@JvmName("logInfoWithTag")
fun logInfo(tag: Any?, message: String) = AccountScreenUtils.logInfo(tag, message)

fun Any.logToCrashReporting(message: String, crashReportLevel: CrashReportLevel) =
    AccountScreenUtils.logToCrashReporting(this, message, crashReportLevel)

@JvmName("logToCrashReportingWithTag")
fun logToCrashReporting(tag: Any?, message: String, crashReportLevel: CrashReportLevel) =
    AccountScreenUtils.logToCrashReporting(tag, message, crashReportLevel)
