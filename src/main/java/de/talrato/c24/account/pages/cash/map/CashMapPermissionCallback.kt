/*
 * Handles location permission results for the cash map. A grant enables the my-location layer and
 * fetches the last location, and a denial disables the layer. A permanent denial also disables it
 * and may post a dialog that leads to settings. The granted and showSettingsDialog flags are fixed
 * at construction: granted is only passed on to fetchLastLocation, and showSettingsDialog only
 * gates the dialog.
 */
package de.talrato.c24.account.pages.cash.map

import android.Manifest
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.logFragmentMessage
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.util.PermissionCallbacks

class CashMapPermissionCallback(
    private val fragment: CashMapFragment,
    private val granted: Boolean,
    private val showSettingsDialog: Boolean
) : PermissionCallbacks {
    override fun onGranted() {
        logFragmentMessage(fragment, "CashMapFragment: permission granted")
        fragment.setMyLocationEnabled(true)
        fragment.fetchLastLocation(granted)
    }

    override fun onDenied() {
        logFragmentMessage(fragment, "CashMapFragment: permission denied")
        fragment.setMyLocationEnabled(false)
    }

    override fun requestPermissions(grantedPermission: Array<String>) {
        // This acts only when fine location is among the granted permissions. Any other array,
        // including an empty one, changes nothing.
        if (grantedPermission.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
            logFragmentMessage(fragment, "CashMapFragment: permission granted")
            fragment.setMyLocationEnabled(true)
            fragment.fetchLastLocation(granted)
        }
    }

    /** The callbacks' fourth event; it is handled as a permanent denial. */
    override fun onRationaleShown() = onPermanentlyDenied()

    fun onPermanentlyDenied() {
        logFragmentMessage(fragment, "CashMapFragment: permission denied permanent")
        // The dialog is sent through mapLoadingLiveData wrapped in a ConsumableValue, so whichever
        // observer receives it shows it once.
        if (showSettingsDialog) {
            val viewModel = fragment.viewModel
            val data = DialogData(
                title = viewModel.app.getString(R.string.cash_map_missing_permission_title),
                message = viewModel.app.getString(R.string.cash_map_missing_permission_message),
                positiveButton = viewModel.app.getString(R.string.dialog_go_to_settings),
                negativeButton = viewModel.app.getString(R.string.dialog_cancel).lowercase()
            )
            viewModel.mapLoadingLiveData.value = ConsumableValue(data)
        }

        // Location is disabled whether or not the dialog was posted.
        fragment.setMyLocationEnabled(false)
    }

}
