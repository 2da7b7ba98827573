/*
 * Opens the system app details settings screen for this app, addressed by a package: URI built
 * from the activity's package name.
 */
package de.talrato.c24.account.pages.cash.map

import android.content.Intent
import android.net.Uri
import android.provider.Settings

class OpenAppSettingsAction(
    private val fragment: CashMapFragment
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", fragment.requireActivity().packageName, null)
        intent.data = uri
        fragment.startActivity(intent)
    }
}
