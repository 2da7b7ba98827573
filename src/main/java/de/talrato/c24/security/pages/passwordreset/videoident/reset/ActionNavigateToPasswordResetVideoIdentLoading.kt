/*
 * Builds the navigation directions to the video-ident loading screen. The data class holds the
 * reset values, and `arguments` packs them into a `Bundle` under keys equal to the property names.
 * The entry point and ident provider are stored as Parcelable or Serializable, chosen by a runtime
 * class check. A type that is neither makes reading `arguments` throw
 * `UnsupportedOperationException`.
 */
package de.talrato.c24.security.pages.passwordreset.videoident.reset

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.navigation.entrypoints.PasswordResetEntryPoint
import java.io.Serializable

data class ActionNavigateToPasswordResetVideoIdentLoading(
  val passwordResetUuid: String,
  val password: String,
  val companyId: String,
  val transactionId: String,
  val externalId: String,
  val entryPoint: PasswordResetEntryPoint,
  val identProvider: IdentStartProvidersEnum,
  val hasBackButton: Boolean = false,
  val hasContactButton: Boolean = false,
  val isUnpaired: Boolean = false
) : NavDirections {
  override val actionId: Int = R.id.action_navigateToPasswordResetVideoIdentLoading

  @Suppress("CAST_NEVER_SUCCEEDS")
  override val arguments: Bundle get() {
    val result = Bundle()
    result.putBoolean("hasBackButton", this.hasBackButton)
    result.putBoolean("hasContactButton", this.hasContactButton)
    result.putBoolean("isUnpaired", this.isUnpaired)
    result.putString("passwordResetUuid", this.passwordResetUuid)
    result.putString("password", this.password)
    result.putString("companyId", this.companyId)
    result.putString("transactionId", this.transactionId)
    result.putString("externalId", this.externalId)
    // The check runs on the declared class, not on the value, so the branch is the same for every
    // instance. Parcelable is tested first, so a type implementing both is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(PasswordResetEntryPoint::class.java)) {
      result.putParcelable("entryPoint", this.entryPoint as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PasswordResetEntryPoint::class.java)) {
      result.putSerializable("entryPoint", this.entryPoint as Serializable)
    } else {
      // This is thrown only when `arguments` is read, not when the directions object is
      // constructed.
      throw UnsupportedOperationException(PasswordResetEntryPoint::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(IdentStartProvidersEnum::class.java)) {
      result.putParcelable("identProvider", this.identProvider as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(IdentStartProvidersEnum::class.java)) {
      result.putSerializable("identProvider", this.identProvider as Serializable)
    } else {
      throw UnsupportedOperationException(IdentStartProvidersEnum::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }
}
