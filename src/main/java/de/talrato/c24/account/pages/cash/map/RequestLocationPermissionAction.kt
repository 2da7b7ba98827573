package de.talrato.c24.account.pages.cash.map

import de.talrato.c24.base.util.PermissionHelper

/**
 * Asks for the location permission through the map fragment; when it is already granted, the map
 * re-centers on the current location instead.
 */
class RequestLocationPermissionAction(
    private val fragment: CashMapFragment,
    private val helper: PermissionHelper
) : () -> Unit {
    override fun invoke() {
        if (helper.hasPermissions()) {
            fragment.fetchLastLocation(forceReset = true)
        } else {
            fragment.checkLocationPermission(forceRefresh = true, forceReset = true)
        }
    }
}

fun CashMapFragment.requestLocationPermissionLauncher(helper: PermissionHelper): () -> Unit =
    RequestLocationPermissionAction(this, helper)
