/*
 * Navigation action to the PIN confirmation step of the reset flow. It carries the newly chosen
 * PIN as a string plus the back and contact button flags. Unlike the new-PIN action, the pin has
 * no default and must always be given. Equality, hashing and toString cover all three values.
 */
package de.talrato.c24.security.pages.pinreset.newpin

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

public class NavigateToPinResetConfirmationPinDirections(
  public val pin: String,
  public val hasBackButton: Boolean = true,
  public val hasContactButton: Boolean = false,
) : NavDirections {
  override val actionId: Int = R.id.action_navigateToPinResetConfirmationPin

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putBoolean("hasBackButton", this.hasBackButton)
      result.putBoolean("hasContactButton", this.hasContactButton)
      // The pin is stored under the key "pin", next to the two flags.
      result.putString("pin", this.pin)
      return result
    }

  override fun hashCode(): Int {
    // Starts from the pin's hash and folds in each flag with multiplier 31, in declaration order,
    // so it agrees with equals.
    var result = pin.hashCode()
    result = 31 * result + hasBackButton.hashCode()
    result = 31 * result + hasContactButton.hashCode()
    return result
  }

  override fun toString(): String =
      "ActionNavigateToPinResetConfirmationPin(pin=$pin, hasBackButton=$hasBackButton, hasContactButton=$hasContactButton)"

  override fun equals(other: Any?): Boolean =
      (this === other)
      || (other is NavigateToPinResetConfirmationPinDirections
      && this.pin == other.pin
      && this.hasBackButton == other.hasBackButton
      && this.hasContactButton == other.hasContactButton)
}
