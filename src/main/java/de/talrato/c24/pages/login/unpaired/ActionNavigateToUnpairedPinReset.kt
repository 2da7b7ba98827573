/*
 * Navigation action with one required phone number string, passed as the bundle entry phoneNumber;
 * the bundle is rebuilt on each read of arguments.
 */
package de.talrato.c24.pages.login.unpaired

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

public data class ActionNavigateToUnpairedPinReset(
  public val phoneNumber: String,
) : NavDirections {
  public override val actionId: Int = R.id.action_navigateToUnpairedPinReset

  public override val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      val result = Bundle()
      result.putString("phoneNumber", this.phoneNumber)
      return result
    }
}
