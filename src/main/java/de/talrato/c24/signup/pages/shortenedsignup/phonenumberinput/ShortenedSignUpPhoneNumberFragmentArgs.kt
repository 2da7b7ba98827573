/*
 * Holds the navigation arguments for the shortened sign-up phone number fragment. fromBundle
 * requires four string arguments and reads two optional flags, each of which defaults to true.
 */
package de.talrato.c24.signup.pages.shortenedsignup.phonenumberinput

import android.os.Bundle
import androidx.navigation.NavArgs

data class ShortenedSignUpPhoneNumberFragmentArgs(
    val fullName: String,
    val phoneNumber: String,
    val source: String,
    val leadToken: String,
    val hasBackButton: Boolean = true,
    val hasContactButton: Boolean = true
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShortenedSignUpPhoneNumberFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(ShortenedSignUpPhoneNumberFragmentArgs::class.java.classLoader)
            // A missing key fails in require, and a key that is present but holds null fails on
            // the elvis; both throw IllegalArgumentException.
            fun requireString(key: String): String {
                require(bundle.containsKey(key)) {
                    "Required argument \"$key\" is missing and does not have an android:defaultValue"
                }
                return bundle.getString(key)
                    ?: throw IllegalArgumentException("Argument \"$key\" is marked as non-null but was passed a null value.")
            }
            // A flag missing from the bundle becomes true. A flag that is present takes its stored
            // value through getBoolean.
            return ShortenedSignUpPhoneNumberFragmentArgs(
                fullName = requireString("fullName"),
                phoneNumber = requireString("phoneNumber"),
                source = requireString("source"),
                leadToken = requireString("leadToken"),
                hasBackButton = if (bundle.containsKey("hasBackButton")) bundle.getBoolean("hasBackButton") else true,
                hasContactButton = if (bundle.containsKey("hasContactButton")) bundle.getBoolean("hasContactButton") else true
            )
        }
    }
}
