/*
 * Rebuilds the phone number screen's arguments from a navigation Bundle. phoneNumber is required
 * and non-null, while both flags fall back to true when their keys are absent.
 */
package de.talrato.c24.security.pages.unpairedpinreset.phonenumber

import android.os.Bundle

import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class UnpairedPinResetPhoneNumberFragmentArgs(
  val phoneNumber: String,
  val hasBackButton: Boolean = true,
  val hasContactButton: Boolean = true
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UnpairedPinResetPhoneNumberFragmentArgs {
      bundle.classLoader = UnpairedPinResetPhoneNumberFragmentArgs::class.java.classLoader
      val __phoneNumber : String?
      if (bundle.containsKey("phoneNumber")) {
        __phoneNumber = bundle.getString("phoneNumber")
        if (__phoneNumber == null) {
          throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
      }
      val __hasBackButton : Boolean
      // Presence is tested first because getBoolean returns false for a missing key, which would
      // override the default of true.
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
      return UnpairedPinResetPhoneNumberFragmentArgs(__phoneNumber, __hasBackButton,
          __hasContactButton)
    }
  }
}
