/*
 * Typed arguments for the card-activation card-code screen, rebuilt from a Bundle by fromBundle.
 */
package de.talrato.c24.payment.cardactivation.cardcode

import android.os.Bundle
import androidx.navigation.NavArgs

public data class CardActivationCardCodeFragmentArgs(
  public val cardId: Long,
  public val hasBackButton: Boolean = true,
  public val hasContactButton: Boolean = false
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CardActivationCardCodeFragmentArgs {
      bundle.classLoader = CardActivationCardCodeFragmentArgs::class.java.classLoader
      val __cardId : Long
      // cardId is required: a Bundle without it throws IllegalArgumentException rather than
      // falling back to a default.
      if (bundle.containsKey("cardId")) {
        __cardId = bundle.getLong("cardId")
      } else {
        throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
      }
      // Missing flags fall back to the same defaults as the constructor: back button shown,
      // contact button hidden.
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
        __hasContactButton = false
      }
      return CardActivationCardCodeFragmentArgs(__cardId, __hasBackButton, __hasContactButton)
    }
  }
}
