/*
 * Opens the system location source settings screen from the fragment.
 */
package de.talrato.c24.account.pages.cash.map

import android.content.Intent

class OpenLocationSettingsAction(
    private val fragment: CashMapFragment
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        fragment.startActivity(intent)
    }
}
