/*
 * Navigation arguments for the card code screen, read back out of a Bundle by fromBundle. The UUID
 * must be present and non-null, and hasBackButton falls back to true when its key is absent.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.cardcode

import android.os.Bundle
import androidx.navigation.NavArgs

data class UnpairedPhoneNumberChangeCardCodeFragmentArgs(
  val unpairedPhoneNumberChangeUuid: String,
  val hasBackButton: Boolean = true,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UnpairedPhoneNumberChangeCardCodeFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.classLoader = UnpairedPhoneNumberChangeCardCodeFragmentArgs::class.java.classLoader
      val hasBackButton: Boolean = if (bundle.containsKey("hasBackButton")) {
        bundle.getBoolean("hasBackButton")
      } else {
        true
      }
      // A missing key and a key holding null each throw IllegalArgumentException, so the
      // constructor only ever receives a non-null UUID.
      if (!bundle.containsKey("unpairedPhoneNumberChangeUuid")) {
        throw IllegalArgumentException("Required argument \"unpairedPhoneNumberChangeUuid\" is missing and does not have an android:defaultValue")
      } else {
        val unpairedPhoneNumberChangeUuid: kotlin.String? = bundle.getString("unpairedPhoneNumberChangeUuid")
        if (unpairedPhoneNumberChangeUuid == null) {
          throw IllegalArgumentException("Argument \"unpairedPhoneNumberChangeUuid\" is marked as non-null but was passed a null value.")
        } else {
          return UnpairedPhoneNumberChangeCardCodeFragmentArgs(unpairedPhoneNumberChangeUuid, hasBackButton)
        }
      }
    }
  }
}
