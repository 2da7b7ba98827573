/*
 * Rebuilds the verification screen's arguments from a Bundle. Two values are required:
 * unpairedPhoneNumberChangeUuid and newPhoneNumber. hasBackButton is optional and defaults to
 * true. A required key that is missing, or present but holding null, makes fromBundle throw
 * IllegalArgumentException, with a different message for each case. So callers must put both
 * strings in the Bundle as non-null values.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.phonenumberverification

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class UnpairedPhoneNumberChangeVerificationFragmentArgs(
    val unpairedPhoneNumberChangeUuid: String,
    val newPhoneNumber: String,
    val hasBackButton: Boolean = true,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UnpairedPhoneNumberChangeVerificationFragmentArgs {
            // Sets the class loader before any value is read from the Bundle.
            bundle.classLoader = UnpairedPhoneNumberChangeVerificationFragmentArgs::class.java.classLoader
            // An absent key gives true, the same default as the constructor. A present key is read
            // as given, so a stored false stays false.
            val hasBackButton = if (bundle.containsKey("hasBackButton")) {
                bundle.getBoolean("hasBackButton")
            } else {
                true
            }

            val unpairedPhoneNumberChangeUuid : String?
            if (bundle.containsKey("unpairedPhoneNumberChangeUuid")) {
                // getString can return null even when the key exists. The key check alone does not
                // prove a value was passed.
                unpairedPhoneNumberChangeUuid = bundle.getString("unpairedPhoneNumberChangeUuid")
                if (unpairedPhoneNumberChangeUuid == null) throw IllegalArgumentException(
                    "Argument \"unpairedPhoneNumberChangeUuid\" is marked as non-null but was passed a null value."
                    ) else {
                        // All good.
                    }
            } else {
                // Reached only when the key is absent. A present key holding null is rejected in
                // the branch above with its own message.
                throw IllegalArgumentException(
                    "Required argument \"unpairedPhoneNumberChangeUuid\" is missing and does not have an android:defaultValue"
                    )
            }

            val newPhoneNumber : String?
            if (bundle.containsKey("newPhoneNumber")) {
                newPhoneNumber = bundle.getString("newPhoneNumber")
                if (newPhoneNumber == null) throw IllegalArgumentException(
                    "Argument \"newPhoneNumber\" is marked as non-null but was passed a null value."
                ) else {
                    // All good.
                }
            } else {
                // Reached only when the key is absent. For example, a Bundle that holds just the
                // uuid fails here.
                throw IllegalArgumentException(
                    "Required argument \"newPhoneNumber\" is missing and does not have an android:defaultValue"
                )
            }
            // Both strings are known to be non-null at this point, so they can be passed to the
            // non-null constructor parameters.
            return UnpairedPhoneNumberChangeVerificationFragmentArgs(
                unpairedPhoneNumberChangeUuid,
                newPhoneNumber,
                hasBackButton
            )
        }
    }
}
