/*
 * Typed arguments of the pairing-necessary screen, read from a Bundle by fromBundle. The two flags
 * fall back to true when their keys are absent. pairingUuid and phoneNumber are required: a
 * missing key or a key mapped to null throws IllegalArgumentException. For example, a Bundle
 * holding only the UUID and phone number yields the args with both flags true. The same Bundle
 * plus hasBackButton=false yields hasBackButton false and hasContactButton true.
 */
package de.talrato.c24.pages.pairing.textnecessary

import android.os.Bundle
import androidx.navigation.NavArgs

public data class PairingTextNecessaryFragmentArgs(
  public val pairingUuid: String,
  public val phoneNumber: String,
  public val hasBackButton: Boolean = true,
  public val hasContactButton: Boolean = true,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PairingTextNecessaryFragmentArgs {
      // The Bundle uses this class's class loader when unparcelling its values.
      bundle.classLoader = PairingTextNecessaryFragmentArgs::class.java.classLoader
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
      // containsKey is checked separately from the value, so a key present with a null value is
      // rejected with its own message rather than treated as missing.
      val __pairingUuid : String?
      if (bundle.containsKey("pairingUuid")) {
        __pairingUuid = bundle.getString("pairingUuid")
        if (__pairingUuid == null) {
          throw IllegalArgumentException("Argument \"pairingUuid\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pairingUuid\" is missing and does not have an android:defaultValue")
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
      return PairingTextNecessaryFragmentArgs(__pairingUuid, __phoneNumber, __hasBackButton, __hasContactButton)
    }
  }
}
