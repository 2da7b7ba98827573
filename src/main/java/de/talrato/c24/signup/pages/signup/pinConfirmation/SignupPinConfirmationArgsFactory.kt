/*
 * Turns a navigation Bundle into SignupPinConfirmationFragmentArgs. Each button flag falls back to
 * its PinConfirmationDefaults value when its key is absent. A missing or null phone number, PIN
 * token or PIN throws IllegalArgumentException.
 */
package de.talrato.c24.signup.pages.signup.pinConfirmation

import android.os.Bundle

object SignupPinConfirmationArgsFactory {
  fun fromBundle(bundle: Bundle): SignupPinConfirmationFragmentArgs {
    // Needed so the bundle can read values of the args' own types
    bundle.setClassLoader(SignupPinConfirmationFragmentArgs::class.java.classLoader)

    // containsKey is checked first because getBoolean alone would turn an absent key into false
    // instead of the default of true.
    val hasBackButton = if (bundle.containsKey("hasBackButton")) {
            bundle.getBoolean("hasBackButton")
        } else {
            PinConfirmationDefaults.hasBackButton
        }

    val hasContactButton = if (bundle.containsKey("hasContactButton")) {
            bundle.getBoolean("hasContactButton")
        } else {
            PinConfirmationDefaults.hasContactButton
        }

    // Each required string is checked in two steps, so a missing key and an explicitly null value
    // throw with different messages.
    if (!bundle.containsKey("phoneNumber")) {
            throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
        }

    val phoneNumber = bundle.getString("phoneNumber")
            ?: throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")

    if (!bundle.containsKey("pinToken")) {
            throw IllegalArgumentException("Required argument \"pinToken\" is missing and does not have an android:defaultValue")
        }

    val pinToken = bundle.getString("pinToken")
            ?: throw IllegalArgumentException("Argument \"pinToken\" is marked as non-null but was passed a null value.")

    if (!bundle.containsKey("pin")) {
            throw IllegalArgumentException("Required argument \"pin\" is missing and does not have an android:defaultValue")
        }

    val pin = bundle.getString("pin")
            ?: throw IllegalArgumentException("Argument \"pin\" is marked as non-null but was passed a null value.")

    // Arguments are passed in constructor order, which differs from the order the bundle was read
    // in.
    return SignupPinConfirmationFragmentArgs(phoneNumber, pinToken, pin, hasBackButton, hasContactButton)
  }
}
