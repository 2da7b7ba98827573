/*
 * Navigation step to the legitimation-verification-pending screen, whose Bundle uses the same key
 * names that PasswordResetVideoIdentLoadingFragmentArgs.fromBundle reads for these values. The
 * contact button defaults to true, and isUnpaired is passed on as well.
 */
package de.talrato.c24.security.pages.passwordreset.videoident.resetloading

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.entrypoints.PasswordResetEntryPoint
import java.io.Serializable

data class ActionNavigateToPasswordResetLegitimationVerificationPending(
    val entryPoint: PasswordResetEntryPoint,
    val hasBackButton: Boolean = false,
    val hasContactButton: Boolean = true,
    val isUnpaired: Boolean = false
) : NavDirections {
  override val actionId: Int
      = R.id.action_navigateToPasswordResetLegitimationVerificationPending

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putBoolean("hasBackButton", this.hasBackButton)
      result.putBoolean("hasContactButton", this.hasContactButton)
      // Same runtime interface check as the confirmation action: Parcelable wins when both apply,
      // and a type with neither makes every read of arguments throw.
      if (Parcelable::class.java.isAssignableFrom(PasswordResetEntryPoint::class.java)) {
        result.putParcelable("entryPoint", this.entryPoint as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PasswordResetEntryPoint::class.java)) {
        result.putSerializable("entryPoint", this.entryPoint as Serializable)
      } else {
        throw UnsupportedOperationException(PasswordResetEntryPoint::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Written after the entry point, so if the check above throws, no partly filled Bundle is
      // returned.
      result.putBoolean("isUnpaired", this.isUnpaired)
      return result
    }
}
