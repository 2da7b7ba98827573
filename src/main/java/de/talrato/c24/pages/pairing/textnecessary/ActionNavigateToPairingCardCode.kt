/*
 * Navigation direction for the card-code pairing action, carrying the pairing UUID, the phone
 * number and four display flags. Each read of arguments builds a new Bundle that holds all six
 * values under keys named after the properties, defaults included (true, true, false, false).
 */
package de.talrato.c24.pages.pairing.textnecessary

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

public data class ActionNavigateToPairingCardCode(
  public val pairingUuid: String,
  public val phoneNumber: String,
  public val hasBackButton: Boolean = true,
  public val hasContactButton: Boolean = true,
  public val showWelcomeBackText: Boolean = false,
  public val showCardLabel: Boolean = false,
) : NavDirections {
  override public val actionId: Int = R.id.action_navigateToPairingCardCode

  override public val arguments: Bundle
    get() {
      val __result = Bundle()
      __result.putBoolean("hasBackButton", this.hasBackButton)
      __result.putBoolean("hasContactButton", this.hasContactButton)
      __result.putString("pairingUuid", this.pairingUuid)
      __result.putString("phoneNumber", this.phoneNumber)
      __result.putBoolean("showWelcomeBackText", this.showWelcomeBackText)
      __result.putBoolean("showCardLabel", this.showCardLabel)
      return __result
    }
}
