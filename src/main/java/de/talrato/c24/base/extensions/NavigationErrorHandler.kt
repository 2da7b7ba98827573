/*
 * Reports a navigation IllegalArgumentException to the CrashReporter taken from Koin. It logs the
 * navigation breadcrumbs first. For a back-stack miss it also logs the missing destination and the
 * current one. Finally it logs the exception, with tags when the action pattern matches and at the
 * caller's level otherwise.
 */
package de.talrato.c24.base.extensions

import androidx.navigation.NavHostController
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.crashreporting.logWithDefaults
import de.talrato.c24.base.crashreporting.log.LogCategory
import de.talrato.c24.base.navigation.NavigationChannelHolder
import org.koin.core.context.GlobalContext

/**
 * Named groups capture the id after action_ and the destination id inside a(...); \X* lets any
 * text lie between them.
 */
val actionErrorPattern =
    """de\.c24\.bankapp:id/action_(?<action>\w+)\s?cannot\X* destination a\(de\.c24\.bankapp:id/(?<destination>\w+)\)""".toRegex()

fun NavHostController.handleNavigationError(e: IllegalArgumentException, logLevel: CrashReportLevel) {
    // Koin's global context must already be started here, otherwise get throws.
    val koinInstance = GlobalContext.get()
    val crashReporter = koinInstance.get<CrashReporter>()
    // Navigation Breadcrumbs
    crashReporter.logWithDefaults(
        koinInstance.get<NavigationChannelHolder>().logEntries.joinToString(
            separator = "|",
            prefix = "NavigationTraceLog:\n"
        ),
        crashLogType = LogCategory.NavGraph
    )

    if (e.message?.contains("is on the NavController's back stack. The current destination is ") == true) {
        // Example: No destination with ID 2131493006 is on the NavController's back stack.
        // The current destination is Destination(<app id>:id/dashboardFragment)

        val destinationIdRegex = "(No destination with )(ID )(\\d+)".toRegex()
        val currentDestinationRegex = "(The current destination is Destination)\\((.*?)\\)".toRegex()
        e.message?.let { errorMessage ->
            var destinationId: String? = destinationIdRegex.find(errorMessage)?.groups?.get(3)?.value
            // Traced on the example above, destinationId is 2131493006 and currentDestination is
            // the text inside Destination(...); the numeric id is then swapped for its resource
            // name.
            val currentDestination = currentDestinationRegex.find(errorMessage)?.groups?.get(2)?.value
            // Replace the numeric ID with its resource name
            destinationId = destinationId?.toInt()?.let { id -> this.context.resources.getResourceName(id) } ?: destinationId

            // The detail entry is written only when both parts were found.
            if (destinationId != null && currentDestination != null) {
                GlobalContext.get().get<CrashReporter>().logEntry(
                    "Navigation: No destination with ID $destinationId is on the NavController's back stack. The current destination is $currentDestination",
                    CrashReportLevel.ERROR,
                    LogCategory.NavGraph
                )
            }
        }
    }

    // Make getting information non impacting
    val safeActionParsing = runCatching { e.message?.let { actionErrorPattern.find(it) } != null }.getOrDefault(false)

    // On a pattern match the exception is logged with tags and logLevel goes unused; otherwise it
    // is logged at logLevel.
    if (safeActionParsing) {
        e.message?.let { message ->
            runCatching {
                // Keys and values share one flat set, so equal action and destination names
                // collapse; runCatching swallows any failure here.
                actionErrorPattern.find(message)?.let { match ->
                    GlobalContext.get().get<CrashReporter>().logWithTags(
                        e,
                        CrashReportLevel.ERROR,
                        setOf("action", match.groups["action"]?.value ?: "", "destination", match.groups["destination"]?.value ?: "")
                    )
                }
            }
        }
    } else {
        GlobalContext.get().get<CrashReporter>().logThrowable(e, logLevel)
    }
}
