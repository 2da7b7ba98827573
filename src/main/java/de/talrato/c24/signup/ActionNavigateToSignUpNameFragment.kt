/*
 * Holds the navigation arguments for the name sign-up screen: three boolean flags and an entry
 * point that defaults to Regular. Reading arguments packs them into a fresh Bundle, keyed by the
 * property names.
 */
package de.talrato.c24.signup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.entrypoints.AccountSignUpEntryPoint
import java.io.Serializable

public data class ActionNavigateToSignUpNameFragment(
  public val hasBackButton: Boolean = true,
  public val hasContactButton: Boolean = true,
  public val isAdjustment: Boolean = false,
  public val entryPoint: AccountSignUpEntryPoint = AccountSignUpEntryPoint.Regular,
) : NavDirections {
  public override val actionId: Int = R.id.action_navigateToSignUpNameFragment

  @Suppress("CAST_NEVER_SUCCEEDS")
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putBoolean("hasBackButton", this.hasBackButton)
      result.putBoolean("hasContactButton", this.hasContactButton)
      result.putBoolean("isAdjustment", this.isAdjustment)
      // The entry point type is checked at runtime. Parcelable wins over Serializable, and if it
      // is neither, the entryPoint key is left out of the Bundle.
      if (Parcelable::class.java.isAssignableFrom(AccountSignUpEntryPoint::class.java)) {
        result.putParcelable("entryPoint", this.entryPoint as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AccountSignUpEntryPoint::class.java)) {
        result.putSerializable("entryPoint", this.entryPoint as Serializable)
      }
      return result
    }
}
