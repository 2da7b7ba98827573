package de.talrato.android.sofortident.core

import android.app.Activity
import android.app.Application
import android.os.Bundle

import de.talrato.android.sofortident.core.shared.utils.logCrashReportingMessage

/**
 * While a single app is visible within a task, Activities are usually started one after the other. Thereby,
 * the first Activity starts before the second Activity stops.
 * To understand whether the whole app is in the foreground or not, we cannot simply rely on [onActivityResumed]
 * and [onActivityPaused]. A visible Activity can also be paused without the app going to the background, e.g. via dialogs.
 *
 * A solution is to count all started Activies. The first Activity to start let's us know that the app is now visible.
 * The last Activity to stop let's us know that the app is completely in the background.
 */
internal class AppLifecycleTracker : Application.ActivityLifecycleCallbacks {

    /**
     * Count of Activities between onActivityStarted and onActivityStopped; zero means no Activity
     * of the app is visible.
     */
    private var numStarted = 0

    override fun onActivityStarted(activity: Activity) {
        // Checked before incrementing, so only the 0 to 1 step logs; opening a second Activity
        // moves 1 to 2 silently.
        if (numStarted == 0) {
            logCrashReportingMessage("app went to foreground")
        }

        numStarted++
    }

    override fun onActivityStopped(activity: Activity) {
        // Decremented first, so only the 1 to 0 step logs. When the next Activity starts before
        // the previous one stops, the count goes 1, 2, 1 and never reaches zero.
        numStarted--
        if (numStarted == 0) {
            logCrashReportingMessage("app went to background")
        }
    }

    /**
     * Only start and stop affect the count, so the other callbacks do nothing.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
