/*
 * Holds the arguments of the reset phone number verification page and rebuilds them from a Bundle.
 * fromBundle reads the two button flags first and defaults each to true. It then checks
 * phoneNumber, pairingUuid, pin and blockedUntil in that order. It throws IllegalArgumentException
 * for the first one that is missing or, for the strings, stored as null.
 */
package de.talrato.c24.signup.pages.unpairedaccountreset.phonenumberverification

import android.os.Bundle
import androidx.navigation.NavArgs

data class UnpairedAccountResetPhoneNumberVerificationFragmentArgs(
  val phoneNumber: String,
  val pairingUuid: String,
  val pin: String,
  val blockedUntil: Long,
  val hasBackButton: Boolean = true,
  val hasContactButton: Boolean = true
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UnpairedAccountResetPhoneNumberVerificationFragmentArgs {
      // This changes the caller's Bundle itself, before any value is read.
      bundle.classLoader = UnpairedAccountResetPhoneNumberVerificationFragmentArgs::class.java.classLoader
      val __hasBackButton : Boolean
      // Only an absent key yields true, and a stored false is kept as false.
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
      // A null value and a missing key both throw, each with its own message, and pairingUuid and
      // pin follow the same rule.
      val __phoneNumber : String?
      if (bundle.containsKey("phoneNumber")) {
        __phoneNumber = bundle.getString("phoneNumber")
        if (__phoneNumber == null) {
          throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
      }
      val __pairingUuid : String?
      if (bundle.containsKey("pairingUuid")) {
        __pairingUuid = bundle.getString("pairingUuid")
        if (__pairingUuid == null) {
          throw IllegalArgumentException("Argument \"pairingUuid\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pairingUuid\" is missing and does not have an android:defaultValue")
      }
      val __pin : String?
      if (bundle.containsKey("pin")) {
        __pin = bundle.getString("pin")
        if (__pin == null) {
          throw IllegalArgumentException("Argument \"pin\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pin\" is missing and does not have an android:defaultValue")
      }
      // Only presence is checked here, since getLong returns a primitive and has no null case.
      if (!bundle.containsKey("blockedUntil")) {
        throw IllegalArgumentException("Required argument \"blockedUntil\" is missing and does not have an android:defaultValue")
      }
      val __blockedUntil : Long = bundle.getLong("blockedUntil")
      // For example, a Bundle with the four required keys and no flags gives hasBackButton and
      // hasContactButton both true.
      return UnpairedAccountResetPhoneNumberVerificationFragmentArgs(__phoneNumber, __pairingUuid,
          __pin, __blockedUntil, __hasBackButton, __hasContactButton)
    }
  }
}
