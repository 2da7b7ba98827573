/*
 * Holds the rejection page's navigation arguments and converts them to and from a Bundle under the
 * keys retryTimeString, upgradeFailed and showBackButton. toBundle always writes all three keys.
 * fromBundle requires the retryTimeString key to be present, but its value may be null. If either
 * boolean key is missing, fromBundle uses the same default as the constructor.
 */
package de.talrato.c24.account.pages.overdraft.rejection

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

/**
 * Navigation arguments of the overdraft rejection page.
 */
data class OverdraftRejectionFragmentArgs(
    val retryTimeString: String?,
    val upgradeFailed: Boolean = false,
    val showBackButton: Boolean = true,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // A null retryTimeString is still stored under its key, so a bundle from toBundle passes
        // the key check in fromBundle.
        result.putString("retryTimeString", this.retryTimeString)
        result.putBoolean("upgradeFailed", this.upgradeFailed)
        result.putBoolean("showBackButton", this.showBackButton)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OverdraftRejectionFragmentArgs {
            val containsBundleKey = MobileNumberVerificationHelpers.containsBundleKey(
                bundle,
                "bundle",
                OverdraftRejectionFragmentArgs::class.java,
                "retryTimeString",
            )
            // A missing key throws. A key that is present but holds null passes and yields a null
            // retryTimeString.
            if (!containsBundleKey) {
                throw IllegalArgumentException("Required argument \"retryTimeString\" is missing and does not have an android:defaultValue")
            }

            val retryTimeString = bundle.getString("retryTimeString")

            // getBoolean would give false for a missing key anyway, but the explicit check keeps
            // this branch in line with the one below.
            val upgradeFailed = if (bundle.containsKey("upgradeFailed")) {
                bundle.getBoolean("upgradeFailed")
            } else {
                false
            }

            // This check is needed here. Without it, a bundle lacking the key would give false
            // instead of the default true, and the back button would be hidden.
            val showBackButton = if (bundle.containsKey("showBackButton")) {
                bundle.getBoolean("showBackButton")
            } else {
                true
            }

            return OverdraftRejectionFragmentArgs(retryTimeString, upgradeFailed, showBackButton)
        }
    }
}
