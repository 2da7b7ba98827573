/*
 * Reports two device conditions through ConfigFlags: whether the keyguard says the device is
 * locked, and whether the device looks offline because airplane mode is on and no network is
 * active. Each call reads system state afresh and nothing is kept.
 */
package de.talrato.c24.base.util

import android.app.KeyguardManager
import android.content.Context
import android.net.ConnectivityManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Implementation of [ConfigFlags] used to check some aspects of the user's device.
 */
class DeviceStateChecker @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val keyguardManager: KeyguardManager
) : ConfigFlags {

    override fun isAvailable(): Boolean =
        keyguardManager.isDeviceLocked

    override fun isVisible(): Boolean {
            val airplaneMode = Settings.Global.getInt(
                context.contentResolver,
                Settings.Global.AIRPLANE_MODE_ON,
                0
            ) != 0
            // A missing ConnectivityManager yields null, which the check below treats the same as
            // having no active network.
            val connectivityManager: ConnectivityManager? =
                ContextCompat.getSystemService(context, ConnectivityManager::class.java)

            return airplaneMode && connectivityManager?.activeNetwork == null
        }
}
