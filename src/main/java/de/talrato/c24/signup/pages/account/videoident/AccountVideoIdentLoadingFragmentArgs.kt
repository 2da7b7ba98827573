/*
 * Holds the navigation arguments of the account video-ident loading screen and rebuilds them from
 * a Bundle. The three id strings are required, and fromBundle fails with IllegalArgumentException
 * when any of them is absent or null. The two button flags default to false.
 */
package de.talrato.c24.signup.pages.account.videoident

import android.os.Bundle
import androidx.navigation.NavArgs

data class AccountVideoIdentLoadingFragmentArgs(
    val companyId: String,
    val externalId: String,
    val transactionId: String,
    val hasBackButton: Boolean = false,
    val hasContactButton: Boolean = false
) : NavArgs {
    companion object {
        /**
         * Lets Java callers invoke fromBundle as a static method on the class.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountVideoIdentLoadingFragmentArgs {
            val companyId = requireNotNull(bundle.getString("companyId")) { "Required argument \"companyId\" is missing" }
            val externalId = requireNotNull(bundle.getString("externalId")) { "Required argument \"externalId\" is missing" }
            val transactionId =
                requireNotNull(bundle.getString("transactionId")) { "Required argument \"transactionId\" is missing" }
            // A missing key and an explicit false give the same result, so callers cannot tell
            // them apart.
            val hasBackButton = bundle.getBoolean("hasBackButton", false)
            val hasContactButton = bundle.getBoolean("hasContactButton", false)
            return AccountVideoIdentLoadingFragmentArgs(
                companyId,
                externalId,
                transactionId,
                hasBackButton,
                hasContactButton
            )
        }
    }
}
