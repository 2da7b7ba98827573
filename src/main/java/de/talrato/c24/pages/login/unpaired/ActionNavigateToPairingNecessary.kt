/*
 * Navigation action with two required strings. Each string is written to the argument bundle under
 * a key equal to its property name, and the destination must read it back under that key.
 */
package de.talrato.c24.pages.login.unpaired

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

public data class ActionNavigateToPairingNecessary(
  public val pairingUuid: String,
  public val phoneNumber: String,
) : NavDirections {
  public override val actionId: Int = R.id.action_navigateToPairingNecessary

  public override val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      val result = Bundle()
      result.putString("pairingUuid", this.pairingUuid)
      result.putString("phoneNumber", this.phoneNumber)
      return result
    }
}
