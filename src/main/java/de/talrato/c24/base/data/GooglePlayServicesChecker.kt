/*
 * Reports the availability code of Google Play services on this device. On request, it asks
 * GoogleApiAvailability to make the services available from an activity, suspending the caller
 * until that task completes.
 */
package de.talrato.c24.base.data

import android.app.Activity
import android.content.Context
import com.google.android.gms.common.GoogleApiAvailability
import kotlin.coroutines.suspendCoroutine

class GooglePlayServicesChecker(
    private val context: Context
) : ActivityLauncher {

    /**
     * The availability status code of Google Play services on this device.
     */
    override fun checkPlayServicesAvailability(): Int = GoogleApiAvailability.getInstance()
        .isGooglePlayServicesAvailable(context)

    /**
     * The coroutine resumes only when ContinuationCompleteListener receives the task's completion,
     * and the Boolean result is whatever that listener resumes it with.
     */
    override suspend fun launch(activity: Activity): Boolean = suspendCoroutine { continuation ->
        GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable(activity)
            .addOnCompleteListener(ContinuationCompleteListener(continuation))
    }
}
