/*
 * Holds the navigation arguments for the PIN confirmation screen and rebuilds them from a Bundle.
 * fromBundle reads the two optional flags first, then checks phoneNumber, pinToken and pin in that
 * order. A missing key or a null value for any of these three strings throws
 * IllegalArgumentException. Because the checks are nested, the first absent string decides the
 * message.
 */
package de.talrato.c24.signup.pages.shortenedsignup.pinconfirmation

import android.os.Bundle
import androidx.navigation.NavArgs

public data class ShortenedSignUpConfirmationPinFragmentArgs(
  public val phoneNumber: String,
  public val pinToken: String,
  public val pin: String,
  public val hasBackButton: Boolean = false,
  public val hasContactButton: Boolean = true,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ShortenedSignUpConfirmationPinFragmentArgs {
      // The class loader is set before any read so the Bundle unmarshals its contents with this
      // class's loader.
      bundle.setClassLoader(ShortenedSignUpConfirmationPinFragmentArgs::class.java.classLoader)
      // Absent flag keys fall back to the constructor defaults, so a bundle carrying only the
      // three strings gives hasBackButton false and hasContactButton true.
      val hasBackButton = if (bundle.containsKey("hasBackButton")) {
        bundle.getBoolean("hasBackButton")
      } else {
        false
      }
      val hasContactButton = if (bundle.containsKey("hasContactButton")) {
        bundle.getBoolean("hasContactButton")
      } else {
        true
      }
      if (bundle.containsKey("phoneNumber")) {
        val phoneNumber: String?
        phoneNumber = bundle.getString("phoneNumber")
        // containsKey alone is not enough, because a key stored with a null value still fails
        // here.
        if (phoneNumber == null) {
          throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
        }
        if (bundle.containsKey("pinToken")) {
          val pinToken: String?
          pinToken = bundle.getString("pinToken")
          if (pinToken == null) {
            throw IllegalArgumentException("Argument \"pinToken\" is marked as non-null but was passed a null value.")
          }
          if (bundle.containsKey("pin")) {
            val pin: String?
            pin = bundle.getString("pin")
            if (pin == null) {
              throw IllegalArgumentException("Argument \"pin\" is marked as non-null but was passed a null value.")
            }
            return ShortenedSignUpConfirmationPinFragmentArgs(
              phoneNumber = phoneNumber,
              pinToken = pinToken,
              pin = pin,
              hasBackButton = hasBackButton,
              hasContactButton = hasContactButton,
            )
          } else {
            throw IllegalArgumentException("Required argument \"pin\" is missing and does not have an android:defaultValue")
          }
        } else {
          throw IllegalArgumentException("Required argument \"pinToken\" is missing and does not have an android:defaultValue")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
      }
    }
  }
}
