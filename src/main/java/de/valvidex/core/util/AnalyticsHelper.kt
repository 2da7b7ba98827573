package de.valvidex.core.util

import android.content.Context
import android.os.SystemClock
import android.util.Log
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Analytics events of the identification flow ("Camera Access - OK", "Bank transfer abort", ...).
 * No analytics service is attached to this SDK build, so events go to the log, tagged
 * [TAG]. Timed events ("TS_..." screens) are measured between [startEvent] and [endEvent];
 * [onStart] / [onStop] bracket the session of one screen.
 *
 * The numbered names (recordEvent2, startEvent2, ...) are the same calls under the names some
 * screens use.
 */
object AnalyticsHelper {
    private const val TAG = "IDnowAnalytics"

    private val startedEvents = mutableMapOf<String, Long>()

    /** Set once the SDK's usage tracking (Insights) has been set up for this process. */
    @JvmField
    var initialized = false

    /** True while the tracking session that ClientInfoCallback begins is running. */
    @JvmField
    val started = AtomicBoolean(false)

    /** The same flag under the name the ident's services read. */
    @JvmField
    val enabled = started

    /** The screen (context class) whose session is running, null between onStop and onStart. */
    private var currentScreen: String? = null

    @JvmStatic
    fun recordEvent(event: String) {
        Log.i(TAG, event)
    }

    @JvmStatic
    fun recordEvent2(event: String) = recordEvent(event)

    @JvmStatic
    fun logEvent(event: String) = recordEvent(event)

    @JvmStatic
    fun trackEvent(event: String) = recordEvent(event)

    /** An event with a detail text, e.g. the message of the exception that caused it. */
    @JvmStatic
    fun recordEventWithMessage(event: String, message: String?) {
        Log.i(TAG, "$event: $message")
    }

    @JvmStatic
    fun logError(event: String, message: String?) {
        Log.e(TAG, "$event: $message")
    }

    @JvmStatic
    fun startEvent(event: String) {
        synchronized(startedEvents) { startedEvents[event] = SystemClock.elapsedRealtime() }
    }

    @JvmStatic
    fun startEvent2(event: String) = startEvent(event)

    /** Ends a timed event; an event that was never started is recorded without a duration. */
    @JvmStatic
    fun endEvent(event: String) {
        val start = synchronized(startedEvents) { startedEvents.remove(event) }
        if (start == null) {
            recordEvent(event)
        } else {
            Log.i(TAG, "$event (${SystemClock.elapsedRealtime() - start} ms)")
        }
    }

    @JvmStatic
    fun endEvent2(event: String) = endEvent(event)

    @JvmStatic
    fun onStart(context: Context) {
        currentScreen = context.javaClass.simpleName
        Log.d(TAG, "session started: $currentScreen")
    }

    @JvmStatic
    fun onStart2(context: Context) = onStart(context)

    @JvmStatic
    fun onStop() {
        Log.d(TAG, "session stopped: $currentScreen")
        currentScreen = null
    }

    @JvmStatic
    fun onStop2() = onStop()
}
