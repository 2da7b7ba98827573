/*
 * Reads the employment information screen's navigation arguments from a Bundle and falls back to a
 * default for any key that is absent: true for both buttons and false for isAdjustment.
 */
package de.talrato.c24.signup.pages.account.employmentinformation

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

data class EmploymentInformationFragmentArgs(
    val hasBackButton: Boolean = true,
    val hasContactButton: Boolean = true,
    val isAdjustment: Boolean = false,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmploymentInformationFragmentArgs {

            // The presence of hasBackButton is checked through the helper, which receives the
            // bundle, a name, this class and the key; when the helper reports the key as missing,
            // the back button defaults to shown.
            val hasBackButton =
                if (MobileNumberVerificationHelpers.containsBundleKey(
                        bundle,
                        "bundle",
                        EmploymentInformationFragmentArgs::class.java,
                        "hasBackButton"
                    )
                ) {
                    bundle.getBoolean("hasBackButton")
                } else {
                    true
                }
            // An absent key gives true, not getBoolean's own default of false, so the contact
            // button shows unless the bundle turns it off.
            val hasContactButton =
                if (bundle.containsKey("hasContactButton")) bundle.getBoolean("hasContactButton") else true
            val isAdjustment = if (bundle.containsKey("isAdjustment")) {
                bundle.getBoolean("isAdjustment")
            } else {
                false
            }

            return EmploymentInformationFragmentArgs(hasBackButton, hasContactButton, isAdjustment)
        }
    }
}
