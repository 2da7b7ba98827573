/*
 * Navigation arguments for the pin confirmation screen: three required strings plus two button
 * flags that default to PinConfirmationDefaults.
 */
package de.talrato.c24.signup.pages.signup.pinConfirmation

import android.os.Bundle
import androidx.navigation.NavArgs

data class SignupPinConfirmationFragmentArgs(
  val phoneNumber: String,
  val pinToken: String,
  val pin: String,
  val hasBackButton: Boolean = PinConfirmationDefaults.hasBackButton,
  val hasContactButton: Boolean = PinConfirmationDefaults.hasContactButton,
) : NavArgs {
  companion object {
    /**
     * Static so Java callers can reach it without Companion; parsing is done by
     * SignupPinConfirmationArgsFactory.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): SignupPinConfirmationFragmentArgs = SignupPinConfirmationArgsFactory.fromBundle(bundle)
  }
}
