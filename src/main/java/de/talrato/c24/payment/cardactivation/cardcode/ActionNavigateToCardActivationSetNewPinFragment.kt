/*
 * Navigation action to the set-new-PIN step of card activation. Each read of arguments builds a
 * new Bundle holding all five values; by default the back and contact buttons are hidden and no
 * PIN is passed.
 */
package de.talrato.c24.payment.cardactivation.cardcode

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

public data class ActionNavigateToCardActivationSetNewPinFragment(
  public val cardActivationUuid: String,
  public val cardId: Long,
  public val hasBackButton: Boolean = false,
  public val hasContactButton: Boolean = false,
  public val pin: String? = null
) : NavDirections {
  public override val actionId: Int = R.id.action_navigateToCardActivationSetNewPinFragment

  @Suppress("CAST_NEVER_SUCCEEDS")
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putBoolean("hasBackButton", this.hasBackButton)
      result.putBoolean("hasContactButton", this.hasContactButton)
      result.putString("cardActivationUuid", this.cardActivationUuid)
      // A null pin is still written, so the key is present with a null value.
      result.putString("pin", this.pin)
      result.putLong("cardId", this.cardId)
      return result
    }
}
