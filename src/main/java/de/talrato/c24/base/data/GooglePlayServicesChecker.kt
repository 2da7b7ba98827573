package de.talrato.c24.base.data

import android.app.Activity
import android.content.Context
import com.google.android.gms.common.GoogleApiAvailability
import kotlin.coroutines.suspendCoroutine

class GooglePlayServicesChecker(
    private val context: Context
) : ActivityLauncher {

    /**
     * This is the availability status code for this device, not a fixed request code.
     */
    override fun getRequestCode(): Int = GoogleApiAvailability.getInstance()
        .isGooglePlayServicesAvailable(context)

    /**
     * Suspends until the availability task completes; the listener resumes the continuation.
     */
    override suspend fun launch(activity: Activity): Any = suspendCoroutine { continuation ->
        GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable(activity)
            .addOnCompleteListener(ContinuationCompleteListener(continuation))
    }
}
