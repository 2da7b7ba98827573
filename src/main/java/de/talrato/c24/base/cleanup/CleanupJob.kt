/*
 * Runs every cleanup subscriber at most once per day, keeping the last run time in a preference.
 * Each subscriber is launched in the application scope, and the timestamp is written right after
 * launching, without waiting for any of them to finish.
 */
package de.talrato.c24.base.cleanup

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.minusDays
import de.talrato.c24.base.navigation.launchInApplicationScope
import java.util.Date

private const val LAST_CLEANUP_TIMESTAMP_KEY = "last_cleanup_job_timestamp"

internal fun cleanupJob(params: CleanupParams) {
    val prefs = params.prefsUtil
    val twoDaysAgo = Date().minusDays(2).time

    prefs.removeIfExpired(LAST_CLEANUP_TIMESTAMP_KEY)
    // With no stored value, the default of two days ago is older than one day, so the first call
    // runs the subscribers.
    val lastCleanupTime = prefs.preferences.getLong(LAST_CLEANUP_TIMESTAMP_KEY, twoDaysAgo)
    val lastCleanupDate = Date(lastCleanupTime)

    // Run the subscribers at most once a day
    if (lastCleanupDate.before(Date().minusDays(1))) {
        params.subscribers.forEach { subscriber -> launchInApplicationScope { subscriber.execute() } }
        prefs.putLong(LAST_CLEANUP_TIMESTAMP_KEY, System.currentTimeMillis())
    }
}
