/*
 * Holds the two flags for the account change service action and writes them into a new Bundle
 * under fixed keys each time the navigation framework reads the arguments.
 */
package de.talrato.c24

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

public data class ActionNavigateToAccountChangeService(
  public val hasBackButton: Boolean = false,
  public val isFromDeeplink: Boolean = false
) : NavDirections {
  public override val actionId: Int = R.id.action_navigateToAccountChangeService

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putBoolean("hasBackButton", this.hasBackButton)
      result.putBoolean("isFromDeeplink", this.isFromDeeplink)
      return result
    }
}
