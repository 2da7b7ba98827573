/*
 * Pairs a navigation action id with a Bundle holding one boolean, hasBackButton, which defaults to
 * false when the caller passes nothing.
 */
package de.talrato.c24

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToIndividualDailyLimit(
  public val hasBackButton: Boolean = false,
) : NavDirections {
  override val actionId: Int = R.id.action_navigateToIndividualDailyLimit

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putBoolean("hasBackButton", this.hasBackButton)
      return result
    }
}
