/*
 * Navigation action carrying one boolean argument, false unless set, which the destination
 * receives as a bundle entry.
 */
package de.talrato.c24.pages.login.unpaired

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

public data class ActionNavigateToConnectionError(
  public val onBoardingEntryPoint: Boolean = false,
) : NavDirections {
  public override val actionId: Int = R.id.action_navigateToConnectionError

  public override val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      // Each read of arguments builds a new bundle from the current field value.
      val result = Bundle()
      result.putBoolean("onBoardingEntryPoint", this.onBoardingEntryPoint)
      return result
    }
}
