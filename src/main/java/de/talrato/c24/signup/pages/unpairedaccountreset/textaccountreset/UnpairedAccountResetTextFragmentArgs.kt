/*
 * Rebuilds the text screen's three string arguments from a Bundle. fromBundle checks the keys in
 * the order phoneNumber, pairingUuid, pin. It stops at the first key that is absent or null and
 * throws an IllegalArgumentException, so a result is built only when all three keys hold non-null
 * strings.
 */
package de.talrato.c24.signup.pages.unpairedaccountreset.textaccountreset

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class UnpairedAccountResetTextFragmentArgs(
    val phoneNumber: String,
    val pairingUuid: String,
    val pin: String,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): UnpairedAccountResetTextFragmentArgs {
      // The loader is set before any read, so values unparcelled from the Bundle load their
      // classes with this class's loader.
      bundle.classLoader = UnpairedAccountResetTextFragmentArgs::class.java.classLoader
      val __phoneNumber : String?
      if (bundle.containsKey("phoneNumber")) {
        __phoneNumber = bundle.getString("phoneNumber")
        // A key that is present but holds null fails here, apart from a missing key. For example,
        // a Bundle with phoneNumber put as null throws the non-null message, not the
        // missing-argument one.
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
      return UnpairedAccountResetTextFragmentArgs(
      __phoneNumber
      , __pairingUuid
      , __pin
      )
    }
  }
}
