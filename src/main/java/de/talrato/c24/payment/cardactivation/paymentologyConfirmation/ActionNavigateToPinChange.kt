/*
 * Carries the arguments for one navigation action as a NavDirections value: actionId names the
 * action to follow, and arguments packs the five fields into a Bundle under keys matching the
 * property names.
 */
package de.talrato.c24.payment.cardactivation.paymentologyConfirmation

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

public data class ActionNavigateToPinChange(
  public val cardActivationUuid: String,
  public val cardId: Long,
  public val hasBackButton: Boolean = false,
  public val hasContactButton: Boolean = false,
  public val pin: String? = null
) : NavDirections {
  public override val actionId: Int = R.id.action_navigateToPinChange

  /**
   * A new Bundle is built on every read, and all five keys are written even when defaults apply,
   * so pin is stored as a null string when none was given.
   */
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putBoolean("hasBackButton", this.hasBackButton)
      result.putBoolean("hasContactButton", this.hasContactButton)
      result.putString("cardActivationUuid", this.cardActivationUuid)
      result.putString("pin", this.pin)
      result.putLong("cardId", this.cardId)
      return result
    }
}
