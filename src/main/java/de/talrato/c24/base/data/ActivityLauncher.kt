package de.talrato.c24.base.data

import android.app.Activity

/**
 * Google Play services on this device: their availability and the system flow that installs or
 * updates them.
 */
interface ActivityLauncher {

    /**
     * Suspends until the flow started from [activity] has finished; true when it succeeded.
     */
    suspend fun launch(activity: Activity): Boolean

    /**
     * The availability status code of Google Play services (ConnectionResult.SUCCESS when usable).
     */
    fun checkPlayServicesAvailability(): Int
}
