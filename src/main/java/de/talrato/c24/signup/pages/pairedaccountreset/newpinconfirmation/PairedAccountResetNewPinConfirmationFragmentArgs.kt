/*
 * Turns a navigation Bundle into typed arguments for the PIN confirmation screen. The two button
 * flags are optional and default to true. The phone number, reset token and first-entry PIN are
 * required and must not be null.
 */
package de.talrato.c24.signup.pages.pairedaccountreset.newpinconfirmation

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Holds the typed arguments that the confirmation view model reads once in onCreate.
 */
public data class PairedAccountResetNewPinConfirmationFragmentArgs(
    val phoneNumber: String,
    val pinToken: String,
    val pin: String,
    val hasBackButton: Boolean = true,
    val hasContactButton: Boolean = true
) : NavArgs {

    public companion object {
        @JvmStatic
        @Suppress("CyclomaticComplexMethod", "LongMethod")
        public fun fromBundle(bundle: Bundle): PairedAccountResetNewPinConfirmationFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.setClassLoader(PairedAccountResetNewPinConfirmationFragmentArgs::class.java.classLoader)
            // An absent key falls back to true, matching the constructor default; for example, a
            // bundle without "hasBackButton" yields hasBackButton = true.
            val __hasBackButton: Boolean
            if (bundle.containsKey("hasBackButton")) {
                __hasBackButton = bundle.getBoolean("hasBackButton")
            } else {
                __hasBackButton = true
            }
            val __hasContactButton: Boolean
            if (bundle.containsKey("hasContactButton")) {
                __hasContactButton = bundle.getBoolean("hasContactButton")
            } else {
                __hasContactButton = true
            }
            // A missing key throws IllegalArgumentException, and a key mapped to null fails
            // requireNotNull, which also throws IllegalArgumentException.
            val __phoneNumber: String?
            if (bundle.containsKey("phoneNumber")) {
                __phoneNumber = bundle.getString("phoneNumber")
                requireNotNull(__phoneNumber) {
                    "Argument \"phoneNumber\" is marked as non-null but was passed a null value."
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            val __pinToken: String?
            if (bundle.containsKey("pinToken")) {
                __pinToken = bundle.getString("pinToken")
                requireNotNull(__pinToken) {
                    "Argument \"pinToken\" is marked as non-null but was passed a null value."
                }
            } else {
                throw IllegalArgumentException("Required argument \"pinToken\" is missing and does not have an android:defaultValue")
            }
            val __pin: String?
            if (bundle.containsKey("pin")) {
                __pin = bundle.getString("pin")
                requireNotNull(__pin) {
                    "Argument \"pin\" is marked as non-null but was passed a null value."
                }
            } else {
                throw IllegalArgumentException("Required argument \"pin\" is missing and does not have an android:defaultValue")
            }
            // The values are passed in constructor order, not the order they were read. Because
            // the flags are read first, a bundle missing several strings reports "phoneNumber"
            // before "pinToken" or "pin".
            return PairedAccountResetNewPinConfirmationFragmentArgs(
                 __phoneNumber, 
                 __pinToken, 
                 __pin, 
                 __hasBackButton,
                 __hasContactButton
                )
        }
    }
}
