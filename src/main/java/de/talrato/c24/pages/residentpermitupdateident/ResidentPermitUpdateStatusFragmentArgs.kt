/*
 * Reads the status fragment's navigation argument isFraud from a Bundle.
 */
package de.talrato.c24.pages.residentpermitupdateident

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

internal data class ResidentPermitUpdateStatusFragmentArgs(
    val isFraud: Boolean = false,
) : NavArgs {
    companion object {
        /**
         * The boolean is read only when the helper reports that the "isFraud" key is present.
         * Otherwise false is used, which matches the constructor default, so a bundle without the
         * key yields isFraud false.
         */
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ResidentPermitUpdateStatusFragmentArgs =
            ResidentPermitUpdateStatusFragmentArgs(
                isFraud = if (MobileNumberVerificationHelpers.containsBundleKey(
                        bundle,
                        "bundle",
                        ResidentPermitUpdateStatusFragmentArgs::class.java,
                        "isFraud",
                    )
                ) {
                    bundle.getBoolean("isFraud")
                } else {
                    false
                },
            )
    }
}
