/*
 * Reads the bottom sheet's required layout id out of an arguments bundle.
 */
package de.talrato.c24.sso.pages.configuration.infobottomsheet

import android.os.Bundle
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.containsBundleKey

data class InfoLayoutBottomSheetFragmentArgs(
    val layoutId: Int
) {
    companion object {
        fun fromBundle(bundle: Bundle): InfoLayoutBottomSheetFragmentArgs {
            // A missing key fails fast here, instead of falling through to getInt's default of 0,
            // which is not a usable layout resource.
            if (containsBundleKey(bundle, "bundle", InfoLayoutBottomSheetFragmentArgs::class.java, "layoutID").not()) {
                throw IllegalArgumentException("Required argument \"layoutID\" is missing and does not have an android:defaultValue")
            }

            return InfoLayoutBottomSheetFragmentArgs(
                bundle.getInt("layoutID")
            )
        }
    }
}
