package de.talrato.c24.pages.profile.settings.disableTracking.data

/**
 * Suspending access to the tracking setting. (Source form of the compiled
 * DisableTrackingRepository.java.)
 */
interface DisableTrackingRepository {
    suspend fun updateTracking(isAllowed: Boolean)

    suspend fun fetchTrackingSettings(): Boolean
}
