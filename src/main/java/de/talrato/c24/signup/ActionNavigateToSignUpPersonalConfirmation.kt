/*
 * Holds flags for navigating to the personal confirmation screen. Unlike the other sign-up
 * directions, the back button defaults to off, and there is no isAdjustment flag.
 */
package de.talrato.c24.signup

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

public data class ActionNavigateToSignUpPersonalConfirmation(
  public val hasBackButton: Boolean = false,
  public val hasContactButton: Boolean = true,
  public val adjustLinkClicked: Boolean = false,
  public val leadFound: Boolean = false,
) : NavDirections {
  public override val actionId: Int = R.id.action_navigateToSignUpPersonalConfirmation

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // Each key matches its property name, and all four values are written on every read.
      result.putBoolean("hasBackButton", this.hasBackButton)
      result.putBoolean("hasContactButton", this.hasContactButton)
      result.putBoolean("adjustLinkClicked", this.adjustLinkClicked)
      result.putBoolean("leadFound", this.leadFound)
      return result
    }
}
