/*
 * Describes the navigation action to the PIN verification destination: its action id and a Bundle
 * of arguments built from the properties. Each read of arguments builds a new Bundle. The two
 * object arguments are stored as Parcelable or Serializable depending on their declared type, and
 * the four flags are stored as booleans under their property names.
 */
package de.talrato.c24.pages.profile.settings.editaddress

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.AccountItem
import de.talrato.c24.base.navigation.entrypoints.PinVerificationEntryPoint
import java.io.Serializable

public data class ActionNavigateToPinVerification(
  public val accountItem: AccountItem,
  public val pinVerificationEntryPoint: PinVerificationEntryPoint,
  public val hasContactButton: Boolean = false,
  public val hasBackButton: Boolean = true,
  public val callResetPassword: Boolean = false,
  public val showWelcomeBackText: Boolean = false,
) : NavDirections {
  override val actionId: Int = R.id.action_navigateToPinVerification

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The check looks at the declared class, so each type always takes the same branch, and
      // Parcelable is chosen when a type implements both interfaces.
      if (Parcelable::class.java.isAssignableFrom(AccountItem::class.java)) {
        result.putParcelable("accountItem", this.accountItem as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AccountItem::class.java)) {
        result.putSerializable("accountItem", this.accountItem as Serializable)
      } else {
        // Thrown on every read of arguments, not when the object is built, if AccountItem
        // implements neither interface.
        throw UnsupportedOperationException(AccountItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(PinVerificationEntryPoint::class.java)) {
        result.putParcelable("pinVerificationEntryPoint", this.pinVerificationEntryPoint as
            Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PinVerificationEntryPoint::class.java)) {
        result.putSerializable("pinVerificationEntryPoint", this.pinVerificationEntryPoint as
            Serializable)
      } else {
        throw UnsupportedOperationException(PinVerificationEntryPoint::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The keys equal the property names, so the destination must read these exact strings.
      result.putBoolean("hasContactButton", this.hasContactButton)
      result.putBoolean("hasBackButton", this.hasBackButton)
      result.putBoolean("callResetPassword", this.callResetPassword)
      result.putBoolean("showWelcomeBackText", this.showWelcomeBackText)
      return result
    }
}
