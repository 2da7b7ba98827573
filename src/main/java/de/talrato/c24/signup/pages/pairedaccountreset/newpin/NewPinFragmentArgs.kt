/*
 * Rebuilds the new-PIN screen's arguments from a navigation Bundle. fromBundle reads the two
 * optional flags first and falls back to false for the back button and true for the contact button
 * when a key is absent. It then requires phoneNumber and pinToken, throwing
 * IllegalArgumentException if either key is missing or holds null. The view model calls it at the
 * start of onCreate, so a bad Bundle fails there before any of its fields are assigned.
 */
package de.talrato.c24.signup.pages.pairedaccountreset.newpin

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

public data class NewPinFragmentArgs(
    public val phoneNumber: String,
    public val pinToken: String,
    public val hasBackButton: Boolean = false,
    public val hasContactButton: Boolean = true,
) : NavArgs {
    override fun toString(): String =
        "PairedAccountResetNewPinFragmentArgs(phoneNumber=$phoneNumber, pinToken=$pinToken, " +
            "hasBackButton=$hasBackButton, hasContactButton=$hasContactButton)"

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): NewPinFragmentArgs {
            val __hasBackButton : Boolean
            // Presence of this key is checked through MobileNumberVerificationHelpers rather than
            // bundle.containsKey; when it reports the key absent, the flag becomes false.
            if (MobileNumberVerificationHelpers.containsBundleKey(bundle, "bundle", NewPinFragmentArgs::class.java, "hasBackButton")) {
                __hasBackButton = bundle.getBoolean("hasBackButton")
            } else {
                __hasBackButton = false
            }
            val __hasContactButton : Boolean
            // An absent key means the contact button is shown; an explicit false hides it.
            if (bundle.containsKey("hasContactButton")) {
                __hasContactButton = bundle.getBoolean("hasContactButton")
            } else {
                __hasContactButton = true
            }
            val __phoneNumber : String?
            if (bundle.containsKey("phoneNumber")) {
                __phoneNumber = bundle.getString("phoneNumber")
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            val __pinToken : String?
            if (bundle.containsKey("pinToken")) {
                __pinToken = bundle.getString("pinToken")
                if (__pinToken == null) {
                    throw IllegalArgumentException("Argument \"pinToken\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pinToken\" is missing and does not have an android:defaultValue")
            }
            // Values are read in a different order than the constructor takes them, so they are
            // passed by position matching the constructor, not the read order.
            return NewPinFragmentArgs(__phoneNumber, __pinToken, __hasBackButton, __hasContactButton)
        }
    }
}
