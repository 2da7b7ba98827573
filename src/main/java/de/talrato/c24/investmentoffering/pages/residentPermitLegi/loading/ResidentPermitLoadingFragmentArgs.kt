/*
 * Holds the typed arguments of the resident permit loading screen and rebuilds them from a
 * navigation Bundle.
 */
package de.talrato.c24.investmentoffering.pages.residentPermitLegi.loading

import android.os.Bundle
import androidx.navigation.NavArgs

data class ResidentPermitLoadingFragmentArgs(
    val companyId: String,
    val transactionId: String,
    val externalId: String,
    val offerId: String,
    val hasBackButton: Boolean = false,
    val hasContactButton: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResidentPermitLoadingFragmentArgs {
            // Each of the four strings must be present and non-null; a bundle lacking
            // "externalId", for instance, throws IllegalArgumentException naming that key.
            return ResidentPermitLoadingFragmentArgs(
                companyId = bundle.requireString("companyId"),
                transactionId = bundle.requireString("transactionId"),
                externalId = bundle.requireString("externalId"),
                offerId = bundle.requireString("offerId"),
                hasBackButton = bundle.getBoolean("hasBackButton", false),
                hasContactButton = bundle.getBoolean("hasContactButton", false)
            )
        }

        // Reads a required, non-null string argument.
        private fun Bundle.requireString(key: String): String =
            getString(key) ?: throw IllegalArgumentException("Required argument \"$key\" is missing or null")
    }
}
