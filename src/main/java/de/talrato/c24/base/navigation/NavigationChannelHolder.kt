/*
 * Records navigation commands in a short text log and passes them on through an unlimited channel,
 * which NavigationFlowProvider exposes as a flow. logNavigation builds a route string from the
 * first NavigationDelegate stack frame and the command's log text, with digit runs swapped for
 * resource names. The last route and its time live in NavigationState, so duplicate detection
 * spans every holder instance. A command reaches the channel unless NavigationFlags.handled is set
 * or the same route repeats within 500 ms.
 */
package de.talrato.c24.base.navigation

import android.content.Context
import de.talrato.c24.base.util.ElapsedClock
import de.talrato.c24.base.util.VersionInfo2
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.trySendBlocking
import org.koin.core.component.KoinComponent

class NavigationChannelHolder(
    private val context: Context,
    private val buildConfigProvider: VersionInfo2,
    val timeProvider: ElapsedClock
) :
    KoinComponent {

    /**
     * Holds at most 50 entries; addLogEntry drops the oldest before adding a new one.
     */
    val logEntries = mutableListOf<String>()

    /**
     * With UNLIMITED capacity, trySendBlocking does not wait for a collector while the channel is
     * open.
     */
    val navigationChannel = Channel<NavigationCommand>(Channel.UNLIMITED)

    /**
     * Matches digit runs and also empty spots; an empty match fails toInt, is caught, and leaves
     * the text as it was.
     */
    private val resourceNameRegex = "([0-9]*)".toRegex()

    private fun addLogEntry(text: String) {
        // At 50 entries, 50 + 1 > 50 removes index 0 first, so the list stays at 50.
        if (logEntries.size + 1 > 50) {
            logEntries.removeAt(0)
        }
        logEntries.add(text)
    }
    fun logNavigation(command: NavigationCommand) {
        with(timeProvider) {
            try {
                // skip logging and sending while the flag is set
                if (NavigationFlags.handled.get()) {
                    return@with
                }

                val stackTrace = Thread.currentThread().stackTrace
                // The first frame whose class name contains NavigationDelegate in any case; if
                // none matches, class and method print as "null".
                val last = stackTrace.firstOrNull { it.className.contains("NavigationDelegate", ignoreCase = true) }
                val methodName = last?.methodName
                val className = last?.className

                // A resource id such as 2131230950 becomes its full package:type/name; numbers
                // that are not resources throw, are caught, and stay as digits.
                var params = command.safeLog.replace(resourceNameRegex) {
                    try {
                        context.resources.getResourceName(it.value.toInt())
                    } catch (ex: Exception) {
                        it.value
                    }
                }
                // Adds a second pair of parentheses, so "NavigateByIdData(id=…)" becomes
                // "(NavigateByIdData(id=…))".
                params = "($params)"

                val current = "$className.$methodName$params"

                // Example: last route at 1000 ms; the same route at 1400 ms is canceled and not
                // sent, while at 1500 ms the difference is not below 500 and it goes through.
                elapsedRealtime().let { now ->
                    if (now - NavigationState.lastNavigationTime < NAVIGATION_CACHE_TIME_IN_MS &&
                        NavigationState.lastRoute == current
                    ) {
                        val log = "$className.$methodName -> got canceled because " +
                            "of double navigation"
                        addLogEntry(log)
                        return@with
                    }
                }

                NavigationState.lastRoute = current
                // Reads the clock again instead of reusing the value from the check.
                NavigationState.lastNavigationTime = elapsedRealtime()

                addLogEntry(current)
            } catch (ex: Exception) {
                // Any failure while building the log still falls through to sending the command.
                addLogEntry("Cant log navigation cause of ${ex.message}")
            }

            // only send the intent if it is not handled
            navigationChannel.trySendBlocking(command)
        }
    }

    companion object {
        private const val NAVIGATION_CACHE_TIME_IN_MS = 500L
    }
}
