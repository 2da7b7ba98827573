/*
 * Navigation step to the legitimation-fraud screen that carries only the two button flags; unlike
 * the other actions here, the contact button defaults to shown (true) and no entry point is
 * passed.
 */
package de.talrato.c24.security.pages.passwordreset.videoident.resetloading

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToPasswordResetLegitimationFraud(
    val hasBackButton: Boolean = false,
    val hasContactButton: Boolean = true
) : NavDirections {
  override val actionId: Int = R.id.action_navigateToPasswordResetLegitimationFraud

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putBoolean("hasBackButton", this.hasBackButton)
      result.putBoolean("hasContactButton", this.hasContactButton)
      return result
    }
}
