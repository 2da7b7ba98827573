/*
 * Navigation direction to the overdraft confirmation destination that passes the requestable
 * maximum as a String under the key requestableMax in a fresh Bundle.
 */
package de.talrato.c24.account

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

public data class ActionNavigateToOverdraftConfirmation(
  public val requestableMax: String
) : NavDirections {
  override val actionId: Int = R.id.action_navigateToOverdraftConfirmation

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("requestableMax", this.requestableMax)
      return result
    }
}
