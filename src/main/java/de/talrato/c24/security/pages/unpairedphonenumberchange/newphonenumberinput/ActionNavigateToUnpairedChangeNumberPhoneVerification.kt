/*
 * Builds the navigation action that opens phone-number verification for a number change. It
 * carries the change UUID, the new number and an optional back-button flag (default true), which
 * are packed into a Bundle whenever the navigation component asks for arguments.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.newphonenumberinput

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

public data class ActionNavigateToUnpairedChangeNumberPhoneVerification(
  public val unpairedPhoneNumberChangeUuid: String,
  public val newPhoneNumber: String,
  public val hasBackButton: Boolean = true
) : NavDirections {
  public override val actionId: Int = R.id.action_navigateToUnpairedChangeNumberPhoneVerification

  @Suppress("CAST_NEVER_SUCCEEDS")
  public override val arguments: Bundle
    get() {
      // Each read of arguments builds a fresh Bundle keyed by the exact property names.
      // hasBackButton is written even when it keeps its default, so the destination always finds
      // all three keys.
      val result = Bundle()
      result.putBoolean("hasBackButton", this.hasBackButton)
      result.putString("unpairedPhoneNumberChangeUuid", this.unpairedPhoneNumberChangeUuid)
      result.putString("newPhoneNumber", this.newPhoneNumber)
      return result
    }
}
