package de.talrato.c24.base.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import de.talrato.c24.base.navigation.NavigationUtils
import java.lang.ref.WeakReference

/**
 * Opens the app's details settings page and reports the permission status once the user returns.
 */
class PermissionSettingsContract(
    private val fragment: WeakReference<Fragment>,
    private val permission: String
) : ActivityResultContract<Unit, PermissionResult>() {

    /**
     * The input is unused. The package URI opens this app's own details page.
     */
    override fun createIntent(context: Context, input: Unit): Intent =
        Intent(ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", context.packageName, null)
        }

    /**
     * resultCode and intent are ignored. The settings page reports nothing, so the status is read
     * again from the fragment.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): PermissionResult {
        // ShouldShowRequestPermissionRationale: If returns true - the user has denied the permission just once.
        // If returns false - the user has selected "Don't ask again" option, or if the permission request screen will
        // not be shown (due to policy of the device administrator).
        val shouldShowRationale =
            fragment.get()?.shouldShowRequestPermissionRationale(permission) ?: true
        // If the fragment has been collected, this is false and the rationale flag defaults to
        // true.
        val permissionGranted =
            fragment.get()?.requireContext()?.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
        return NavigationUtils.permissionStatus(shouldShowRationale, permissionGranted)
    }
}
