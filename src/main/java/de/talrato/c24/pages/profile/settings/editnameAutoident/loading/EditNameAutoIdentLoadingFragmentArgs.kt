/*
 * Defines the typed arguments of the loading screen, rebuilt from a navigation Bundle. fromBundle
 * requires the three id strings and throws IllegalArgumentException, naming the key, when any of
 * them is missing or null. Both button flags fall back to false when absent.
 */
package de.talrato.c24.pages.profile.settings.editnameAutoident.loading

import android.os.Bundle
import androidx.navigation.NavArgs

data class EditNameAutoIdentLoadingFragmentArgs(
    val companyId: String,
    val transactionId: String,
    val externalId: String,
    val hasBackButton: Boolean = false,
    val hasContactButton: Boolean = false
) : NavArgs {

    companion object {
        /**
         * Java callers can call fromBundle directly on the class, without going through Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditNameAutoIdentLoadingFragmentArgs {
            val companyId = requireNotNull(bundle.getString("companyId")) {
                "Required argument \"companyId\" is missing or null"
            }
            val transactionId = requireNotNull(bundle.getString("transactionId")) {
                "Required argument \"transactionId\" is missing or null"
            }
            val externalId = requireNotNull(bundle.getString("externalId")) {
                "Required argument \"externalId\" is missing or null"
            }
            // For example, a bundle that holds only the three ids yields hasBackButton=false and
            // hasContactButton=false.
            return EditNameAutoIdentLoadingFragmentArgs(
                companyId,
                transactionId,
                externalId,
                bundle.getBoolean("hasBackButton", false),
                bundle.getBoolean("hasContactButton", false),
            )
        }
    }
}
