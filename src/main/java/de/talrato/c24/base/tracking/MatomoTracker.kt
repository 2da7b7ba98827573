/*
 * Extends the Matomo tracker with a crash reporter, and its trackEvent writes the given event text
 * to that crash log under the Matomo category.
 */
package de.talrato.c24.base.tracking

import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.crashreporting.log.LogCategory
import de.talrato.c24.base.crashreporting.logWithDefaults
import org.matomo.sdk.Matomo
import org.matomo.sdk.Tracker
import org.matomo.sdk.TrackerBuilder

class MatomoTracker(
    matomo: Matomo,
    config: TrackerBuilder,
    private val crashUtils: CrashReporter,
) : Tracker(matomo, config) {


    init {
        crashUtils.sessionId
    }

    /**
     * Only writes to the crash log through logWithDefaults; no tracker method is called here.
     */
    fun trackEvent(matomoEvent: String) {
        crashUtils.logWithDefaults(
            message = matomoEvent,
            crashLogType = LogCategory.Matomo
        )
    }
}
