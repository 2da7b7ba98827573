/*
 * Reads the phone number verification screen's arguments out of a Bundle into a typed value.
 * fromBundle first takes the two button flags, which fall back to true when their keys are absent.
 * It then checks the pairing id, phone number and block time in that order, and throws
 * IllegalArgumentException at the first one that is missing or, for the strings, null.
 */
package de.talrato.c24.pages.pairing.phonenumberverification

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class PairingPhoneNumberVerificationFragmentArgs(
    val pairingUuid: String,
    val phoneNumber: String,
    val blockedUntil: Long,
    val hasBackButton: Boolean = true,
    val hasContactButton: Boolean = true
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PairingPhoneNumberVerificationFragmentArgs {
            // Set before any read so that contents of the bundle can be unpacked with this class's
            // loader.
            bundle.classLoader = PairingPhoneNumberVerificationFragmentArgs::class.java.classLoader
            val __hasBackButton : Boolean
            if (bundle.containsKey("hasBackButton")) {
                __hasBackButton = bundle.getBoolean("hasBackButton")
            } else {
                __hasBackButton = true
            }
            val __hasContactButton : Boolean
            if (bundle.containsKey("hasContactButton")) {
                __hasContactButton = bundle.getBoolean("hasContactButton")
            } else {
                __hasContactButton = true
            }
            if (!bundle.containsKey("pairingUuid")) {
                throw IllegalArgumentException("Required argument \"pairingUuid\" is missing and does not have an android:defaultValue")
            }
            val __pairingUuid : String?
            __pairingUuid = bundle.getString("pairingUuid")
            if (__pairingUuid == null) {
                throw IllegalArgumentException("Argument \"pairingUuid\" is marked as non-null but was passed a null value.")
            }
            if (!bundle.containsKey("phoneNumber")) {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            val __phoneNumber : String?
            __phoneNumber = bundle.getString("phoneNumber")
            if (__phoneNumber == null) {
                throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
            }
            // The key check is needed because getLong returns 0 for a missing key, which would
            // otherwise pass silently as a block time of 0.
            if (!bundle.containsKey("blockedUntil")) {
                throw IllegalArgumentException("Required argument \"blockedUntil\" is missing and does not have an android:defaultValue")
            }
            val __blockedUntil : Long
            __blockedUntil = bundle.getLong("blockedUntil")
            // Values are read in a different order from the constructor's parameters and passed
            // positionally, so they must stay matched to those parameters.
            return PairingPhoneNumberVerificationFragmentArgs(__pairingUuid, __phoneNumber, __blockedUntil, __hasBackButton, __hasContactButton)
        }
    }
}
