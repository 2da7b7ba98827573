/*
 * Navigation arguments for the PIN input step: two required strings and two optional button flags.
 * fromBundle rebuilds them from a Bundle, applying the same defaults as the constructor for the
 * flags and rejecting absent or null strings.
 */
package de.talrato.c24.security.pages.phonenumberchange.pininput

import android.os.Bundle
import androidx.navigation.NavArgs

public data class PinInputArgs(
    val phoneNumber: String,
    val phoneNumberChangeUuid: String,
    val hasBackButton: Boolean = true,
    val hasContactButton: Boolean = false,
) : NavArgs {

    /**
     * Labels the output PhoneNumberChangePinInputFragmentArgs and lists all four fields.
     */
    override fun toString(): String =
        "PhoneNumberChangePinInputFragmentArgs(phoneNumber=$phoneNumber, " +
            "phoneNumberChangeUuid=$phoneNumberChangeUuid, hasBackButton=$hasBackButton, " +
            "hasContactButton=$hasContactButton)"

    public companion object {
        @Suppress("CyclomaticComplexMethod")
        @JvmStatic
        public fun fromBundle(bundle: Bundle): PinInputArgs {
            // The class loader is set before any read so that unparceling of the bundle contents
            // uses this class's loader.
            bundle.classLoader = PinInputArgs::class.java.classLoader
            // Example: a bundle holding only phoneNumber and phoneNumberChangeUuid yields
            // hasBackButton = true and hasContactButton = false.
            return PinInputArgs(
                hasBackButton = if (bundle.containsKey("hasBackButton")) {
                    bundle.getBoolean("hasBackButton")
                } else {
                    true
                },
                hasContactButton = if (bundle.containsKey("hasContactButton")) {
                    bundle.getBoolean("hasContactButton")
                } else {
                    false
                },
                phoneNumber = if (!bundle.containsKey("phoneNumber")) {
                    // A required string fails in two distinct ways. A missing key throws here,
                    // while a key present with a null value throws the non-null message below.
                    // Both cases raise IllegalArgumentException.
                    throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
                } else {
                    bundle.getString("phoneNumber")
                        ?: throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
                },
                phoneNumberChangeUuid = if (!bundle.containsKey("phoneNumberChangeUuid")) {
                    throw IllegalArgumentException("Required argument \"phoneNumberChangeUuid\" is missing and does not have an android:defaultValue")
                } else {
                    bundle.getString("phoneNumberChangeUuid")
                        ?: throw IllegalArgumentException("Argument \"phoneNumberChangeUuid\" is marked as non-null but was passed a null value.")
                }
            )
        }
    }
}
