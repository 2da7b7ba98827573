/*
 * Holds three boolean flags for navigating to the tax sign-up screen. Back and contact buttons
 * default to on and adjustment to off, and arguments turns them into a new Bundle on each read.
 */
package de.talrato.c24.signup

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

public data class ActionNavigateToSignUpTaxFragment(
  public val hasBackButton: Boolean = true,
  public val hasContactButton: Boolean = true,
  public val isAdjustment: Boolean = false,
) : NavDirections {
  public override val actionId: Int = R.id.action_navigateToSignUpTaxFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putBoolean("hasBackButton", this.hasBackButton)
      result.putBoolean("hasContactButton", this.hasContactButton)
      result.putBoolean("isAdjustment", this.isAdjustment)
      return result
    }
}
