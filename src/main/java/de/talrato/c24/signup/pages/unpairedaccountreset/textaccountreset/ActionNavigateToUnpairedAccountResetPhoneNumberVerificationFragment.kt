/*
 * Describes one navigation action. The constructor holds the values for the phone number
 * verification destination, actionId names the action in the navigation resources, and arguments
 * packs the values into a Bundle under fixed string keys.
 */
package de.talrato.c24.signup.pages.unpairedaccountreset.textaccountreset

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

public data class ActionNavigateToUnpairedAccountResetPhoneNumberVerificationFragment(
    public val phoneNumber: String,
    public val pairingUuid: String,
    public val pin: String,
    public val blockedUntil: Long,
    public val hasBackButton: Boolean = true,
    public val hasContactButton: Boolean = true,
) : NavDirections {
  public override val actionId: Int =
      R.id.action_navigateToUnpairedAccountResetPhoneNumberVerificationFragment

  /**
   * A new Bundle is built on every read, and both flags are always written, so their default of
   * true still reaches the destination.
   */
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putBoolean("hasBackButton", this.hasBackButton)
      result.putBoolean("hasContactButton", this.hasContactButton)
      result.putString("phoneNumber", this.phoneNumber)
      result.putString("pairingUuid", this.pairingUuid)
      result.putString("pin", this.pin)
      result.putLong("blockedUntil", this.blockedUntil)
      return result
    }
}
