/*
 * Describes one navigation step to the password-reset confirmation screen: the navigation library
 * takes actionId to pick the route and arguments to fill the target's Bundle. Each read of
 * arguments builds a new Bundle with two flags and the entry point, stored by whichever interface
 * PasswordResetEntryPoint turns out to implement.
 */
package de.talrato.c24.security.pages.passwordreset.videoident.resetloading

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.entrypoints.PasswordResetEntryPoint
import java.io.Serializable

data class ActionNavigateToPasswordResetConfirmation(
    val entryPoint: PasswordResetEntryPoint,
    val hasBackButton: Boolean = false,
    val hasContactButton: Boolean = false
) : NavDirections {
  override val actionId: Int = R.id.action_navigateToPasswordResetConfirmation

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putBoolean("hasBackButton", this.hasBackButton)
      result.putBoolean("hasContactButton", this.hasContactButton)
      // Parcelable is checked first, so a type implementing both is stored as Parcelable; the
      // check depends only on the class, so every call takes the same branch, and with neither
      // interface every read of arguments throws.
      if (Parcelable::class.java.isAssignableFrom(PasswordResetEntryPoint::class.java)) {
        result.putParcelable("entryPoint", this.entryPoint as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PasswordResetEntryPoint::class.java)) {
        result.putSerializable("entryPoint", this.entryPoint as Serializable)
      } else {
        throw UnsupportedOperationException(PasswordResetEntryPoint::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
