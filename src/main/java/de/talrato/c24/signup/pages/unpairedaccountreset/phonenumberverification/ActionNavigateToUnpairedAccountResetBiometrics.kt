/*
 * Describes the navigation action to the reset biometrics page. Its arguments carry both button
 * flags, true by default, under keys that match the property names.
 */
package de.talrato.c24.signup.pages.unpairedaccountreset.phonenumberverification

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToUnpairedAccountResetBiometrics(
  val hasBackButton: Boolean = true,
  val hasContactButton: Boolean = true
) : NavDirections {
  override val actionId: Int = R.id.action_navigateToUnpairedAccountResetBiometrics

  /**
   * A new Bundle is built on each read.
   */
  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putBoolean("hasBackButton", this.hasBackButton)
      result.putBoolean("hasContactButton", this.hasContactButton)
      return result
    }
}
