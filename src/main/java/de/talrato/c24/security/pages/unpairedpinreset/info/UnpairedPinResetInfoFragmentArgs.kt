/*
 * Rebuilds this screen's navigation arguments from a Bundle. The phone number is required. The
 * back-button flag is optional and falls back to true, matching the constructor default.
 */
package de.talrato.c24.security.pages.unpairedpinreset.info

import android.os.Bundle
import androidx.navigation.NavArgs

public data class UnpairedPinResetInfoFragmentArgs(
    public val phoneNumber: String,
    public val hasBackButton: Boolean = true,
) : NavArgs {

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): UnpairedPinResetInfoFragmentArgs {
            // The class loader is set before any read so unparcelling can resolve the app's
            // classes.
            bundle.setClassLoader(UnpairedPinResetInfoFragmentArgs::class.java.classLoader)
            val __phoneNumber : String?
            if (bundle.containsKey("phoneNumber")) {
                __phoneNumber = bundle.getString("phoneNumber")
                // Having the key is not enough, because a key stored with a null value also fails.
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            val __hasBackButton : Boolean
            // containsKey is checked first because getBoolean returns false for a missing key,
            // which would replace the default of true.
            if (bundle.containsKey("hasBackButton")) {
                __hasBackButton = bundle.getBoolean("hasBackButton")
            } else {
                __hasBackButton = true
            }
            return UnpairedPinResetInfoFragmentArgs(__phoneNumber, __hasBackButton)
        }
    }
}
