/*
 * Holds the arguments for the resident permit info screen and rebuilds them from a Bundle, falling
 * back to the declared defaults when a flag is missing.
 */
package de.talrato.c24.investmentoffering.pages.residentPermitLegi.first

import android.os.Bundle
import androidx.navigation.NavArgs

public data class ResidentPermitInfoFragmentArgs(
  public val offerId: String,
  public val hasBackButton: Boolean = true,
  public val hasContactButton: Boolean = false,
) : NavArgs {

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ResidentPermitInfoFragmentArgs {
      // Sets this class's loader on the Bundle before any value is read from it.
      bundle.classLoader = ResidentPermitInfoFragmentArgs::class.java.classLoader
      val _hasBackButton: Boolean
      if (bundle.containsKey("hasBackButton")) {
        _hasBackButton = bundle.getBoolean("hasBackButton")
      } else {
        // hasBackButton falls back to true when absent, while hasContactButton falls back to
        // false.
        _hasBackButton = true
      }
      val _hasContactButton: Boolean
      if (bundle.containsKey("hasContactButton")) {
        _hasContactButton = bundle.getBoolean("hasContactButton")
      } else {
        _hasContactButton = false
      }
      // offerId has no default. A missing key or a stored null both throw
      // IllegalArgumentException, while an empty string is accepted.
      val _offerId : String?
      if (bundle.containsKey("offerId")) {
        _offerId = bundle.getString("offerId")
        if (_offerId == null) {
          throw IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"offerId\" is missing and does not have an android:defaultValue")
      }
      return ResidentPermitInfoFragmentArgs(_offerId, _hasBackButton, _hasContactButton)
    }
  }
}
