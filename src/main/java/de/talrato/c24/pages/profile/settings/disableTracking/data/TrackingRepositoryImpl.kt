/*
 * Stores the tracking-consent flag as a preference and keeps the tracker's opt-out state matching
 * it, running reads and writes on the computation dispatcher.
 */
package de.talrato.c24.pages.profile.settings.disableTracking.data

import de.talrato.c24.base.tracking.MatomoTracker
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.PreferenceStore
import kotlinx.coroutines.withContext

class TrackingRepositoryImpl(
    private val prefsUtil: PreferenceStore,
    private val c24Tracker: MatomoTracker,
    private val schedulerProvider: CoroutineDispatchers
) : DisableTrackingRepository {

    override suspend fun fetchTrackingSettings(): Boolean =
        withContext(schedulerProvider.computation()) {
            // Returns true (allowed) when the flag has never been written.
            prefsUtil.getBoolean("tracking_allowed", true)
        }

    override suspend fun updateTracking(isAllowed: Boolean) {
        withContext(schedulerProvider.computation()) {
            // Opt-out is the inverse of allowed, and it is set before the flag is saved.
            c24Tracker.setOptOut(!isAllowed)
            prefsUtil.putBoolean("tracking_allowed", isAllowed)
        }
    }
}
