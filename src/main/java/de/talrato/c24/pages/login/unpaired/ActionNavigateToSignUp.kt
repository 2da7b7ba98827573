/*
 * Navigation action whose single boolean argument defaults to true. A call with no arguments still
 * puts true under hasBackButton in the bundle.
 */
package de.talrato.c24.pages.login.unpaired

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

public data class ActionNavigateToSignUp(
  public val hasBackButton: Boolean = true,
) : NavDirections {
  public override val actionId: Int = R.id.action_navigateToSignUp

  public override val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      val result = Bundle()
      result.putBoolean("hasBackButton", this.hasBackButton)
      return result
    }
}
