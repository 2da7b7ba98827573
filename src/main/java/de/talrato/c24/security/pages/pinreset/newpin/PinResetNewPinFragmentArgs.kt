/*
 * Typed arguments of the new-PIN screen, rebuilt from a Bundle. It uses the same keys and defaults
 * that NavigateToPinResetNewPinDirections writes.
 */
package de.talrato.c24.security.pages.pinreset.newpin

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Pin reset new pin page argumetns class
 */
public data class PinResetNewPinFragmentArgs(
  public val hasBackButton: Boolean = true,
  public val hasContactButton: Boolean = false,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PinResetNewPinFragmentArgs {
      bundle.classLoader = PinResetNewPinFragmentArgs::class.java.classLoader
      val __hasBackButton : Boolean
      // A missing key falls back to the declared default. An empty Bundle therefore gives
      // hasBackButton true and hasContactButton false.
      if (bundle.containsKey("hasBackButton")) {
        __hasBackButton = bundle.getBoolean("hasBackButton")
      } else {
        __hasBackButton = true
      }
      val __hasContactButton : Boolean
      if (bundle.containsKey("hasContactButton")) {
        __hasContactButton = bundle.getBoolean("hasContactButton")
      } else {
        __hasContactButton = false
      }
      return PinResetNewPinFragmentArgs(__hasBackButton,
          __hasContactButton)
    }
  }
}
