/*
 * Navigation action that passes three required strings to its destination in one bundle. Each
 * string is keyed by its property name.
 */
package de.talrato.c24.pages.login.unpaired

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

/**
 * Parameters start with phoneNumber, then pairingUuid, the reverse of
 * ActionNavigateToPairingNecessary, so positional arguments must not be copied between the two.
 */
public data class ActionNavigateToUnpairedAccountReset(
  public val phoneNumber: String,
  public val pairingUuid: String,
  public val pin: String,
) : NavDirections {
  public override val actionId: Int = R.id.action_navigateToUnpairedAccountReset

  public override val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      val result = Bundle()
      result.putString("phoneNumber", this.phoneNumber)
      result.putString("pairingUuid", this.pairingUuid)
      result.putString("pin", this.pin)
      return result
    }
}
