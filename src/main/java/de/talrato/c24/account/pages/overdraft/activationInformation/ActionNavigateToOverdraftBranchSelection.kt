/*
 * Carries the two string arguments for the navigation action to overdraft branch selection, and
 * packs them into a new Bundle, keyed by property name, each time arguments is read.
 */
package de.talrato.c24.account.pages.overdraft.activationInformation

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

internal data class ActionNavigateToOverdraftBranchSelection(
  public val requestableMax: String,
  public val settingsId: String
) : NavDirections {
  public override val actionId: Int = R.id.action_navigateToOverdraftBranchSelection

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("requestableMax", this.requestableMax)
      result.putString("settingsId", this.settingsId)
      return result
    }
}
