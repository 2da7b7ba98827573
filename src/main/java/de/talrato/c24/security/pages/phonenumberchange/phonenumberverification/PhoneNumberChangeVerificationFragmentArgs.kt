/*
 * Typed navigation arguments for the phone number change verification screen, rebuilt from a
 * Bundle by fromBundle. Both button flags are optional and fall back to the constructor defaults.
 * phoneNumberChangeUuid, phoneNumber and blockedUntil must be present, and a missing key throws
 * IllegalArgumentException. Only phoneNumber is also rejected when null.
 */
package de.talrato.c24.security.pages.phonenumberchange.phonenumberverification

import android.os.Bundle
import androidx.navigation.NavArgs

public data class PhoneNumberChangeVerificationFragmentArgs(
    public val phoneNumberChangeUuid: String?,
    public val phoneNumber: String,
    public val blockedUntil: Long,
    public val hasBackButton: Boolean = true,
    public val hasContactButton: Boolean = false,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): PhoneNumberChangeVerificationFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = PhoneNumberChangeVerificationFragmentArgs::class.java.classLoader
            val __hasBackButton : Boolean
            if (bundle.containsKey("hasBackButton")) {
                __hasBackButton = bundle.getBoolean("hasBackButton")
            } else {
                // Example: a bundle with only the three required keys yields hasBackButton true
                // and hasContactButton false.
                __hasBackButton = true
            }
            val __hasContactButton : Boolean
            if (bundle.containsKey("hasContactButton")) {
                __hasContactButton = bundle.getBoolean("hasContactButton")
            } else {
                __hasContactButton = false
            }
            val __phoneNumberChangeUuid : String?
            if (bundle.containsKey("phoneNumberChangeUuid")) {
                // A key present with a null value is accepted, since this field is nullable.
                __phoneNumberChangeUuid = bundle.getString("phoneNumberChangeUuid")
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumberChangeUuid\" is missing and does not have an android:defaultValue")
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
            val __blockedUntil : Long?
            if (bundle.containsKey("blockedUntil")) {
                // Presence is checked first because getLong returns 0 for a missing key, which
                // would look like a real value.
                __blockedUntil = bundle.getLong("blockedUntil")
            } else {
                throw IllegalArgumentException("Required argument \"blockedUntil\" is missing and does not have an android:defaultValue")
            }
            // Values go to the constructor in its parameter order, not the order they were read.
            return PhoneNumberChangeVerificationFragmentArgs(__phoneNumberChangeUuid, __phoneNumber,
                    __blockedUntil, __hasBackButton, __hasContactButton)
        }
    }
}
