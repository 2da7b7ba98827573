package de.talrato.c24.platform.updatetracker

/**
 * Tracks app updates and first launches and reports them to the subscribers.
 */
interface AppUpdateTracker {
    /**
     * Drops an expired saved version, then reports a first launch or an update, or retries the
     * pending reports.
     */
    suspend fun clearCache()
}
