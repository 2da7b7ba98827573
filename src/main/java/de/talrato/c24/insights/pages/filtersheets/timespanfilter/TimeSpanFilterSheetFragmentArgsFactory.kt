/*
 * Builds the sheet's arguments from a bundle, checking the required keys in order and throwing
 * IllegalArgumentException at the first key that is missing or holds null.
 */
package de.talrato.c24.insights.pages.filtersheets.timespanfilter

import android.os.Bundle
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

internal object TimeSpanFilterSheetFragmentArgsFactory {
    fun fromBundle(bundle: Bundle): TimeSpanFilterSheetFragmentArgs {
        // The filterType presence check goes through
        // MobileNumberVerificationHelpers.containsBundleKey, given the bundle, a label, the args
        // class and the key name, while resultTag is checked with Bundle.containsKey directly.
        if (!MobileNumberVerificationHelpers.containsBundleKey(
                bundle,
                "bundle",
                TimeSpanFilterSheetFragmentArgs::class.java,
                "filterType"
            )
        ) {
            throw IllegalArgumentException("Required argument \"filterType\" is missing and does not have an android:defaultValue")
        }
        // Since presence was already checked, null from getString here means a stored null or a
        // value that is not a String, and both are reported as a null argument.
        val filterType: String? = bundle.getString("filterType")
        if (filterType == null) {
            throw IllegalArgumentException("Argument \"filterType\" is marked as non-null but was passed a null value.")
        } else {
            if (!bundle.containsKey("resultTag")) {
                throw IllegalArgumentException("Required argument \"resultTag\" is missing and does not have an android:defaultValue")
            } else {
                val resultTag: String? = bundle.getString("resultTag")
                if (resultTag == null) {
                    throw IllegalArgumentException("Argument \"resultTag\" is marked as non-null but was passed a null value.")
                } else {
                    return TimeSpanFilterSheetFragmentArgs(filterType, resultTag)
                }
            }
        }
    }
}
