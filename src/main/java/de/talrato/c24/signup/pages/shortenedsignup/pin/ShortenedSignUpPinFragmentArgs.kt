/*
 * Rebuilds the arguments of the shortened sign-up PIN screen from a navigation Bundle. fromBundle
 * reads two optional flags and two required strings. If a flag is absent, hasBackButton becomes
 * false and hasContactButton becomes true. If phoneNumber or pinToken is absent, or is present but
 * holds null, fromBundle throws IllegalArgumentException, so the screen never starts with only
 * part of its state.
 */
package de.talrato.c24.signup.pages.shortenedsignup.pin

import android.os.Bundle
import androidx.navigation.NavArgs

data class ShortenedSignUpPinFragmentArgs(
     val phoneNumber: String,
     val pinToken: String,
     val hasBackButton: Boolean = false,
     val hasContactButton: Boolean = true,
) : NavArgs {
    companion object {
        @JvmStatic
         fun fromBundle(bundle: Bundle): ShortenedSignUpPinFragmentArgs {
            // The class loader is set on the bundle before any value is read, so the bundle's
            // contents are unpacked with this class's loader.
            bundle.classLoader = ShortenedSignUpPinFragmentArgs::class.java.classLoader
            return ShortenedSignUpPinFragmentArgs(
                hasBackButton = if (bundle.containsKey("hasBackButton")) bundle.getBoolean("hasBackButton") else false,
                hasContactButton = if (bundle.containsKey("hasContactButton")) bundle.getBoolean("hasContactButton") else true,
                phoneNumber = if (bundle.containsKey("phoneNumber")) {
                    bundle.getString("phoneNumber") ?: throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
                },
                pinToken = if (bundle.containsKey("pinToken")) {
                    bundle.getString("pinToken") ?: throw IllegalArgumentException("Argument \"pinToken\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"pinToken\" is missing and does not have an android:defaultValue")
                },
            )
        }
    }
}
