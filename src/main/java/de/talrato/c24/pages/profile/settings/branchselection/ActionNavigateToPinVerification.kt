/*
 * Builds the navigation to the pin verification screen under
 * R.id.action_navigateToPinVerification. A NavDirections consumer such as NavController.navigate
 * reads actionId and arguments. Each read of arguments builds a new Bundle from the six
 * constructor values. When only the two required values are given, the flags are hasContactButton
 * false, hasBackButton true, callResetPassword false and showWelcomeBackText false.
 */
package de.talrato.c24.pages.profile.settings.branchselection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.AccountItem
import de.talrato.c24.base.navigation.entrypoints.PinVerificationEntryPoint
import java.io.Serializable

/**
 * Navigation action to the pin verification screen.
 *
 * @property accountItem account passed to the pin verification.
 * @property pinVerificationEntryPoint origin of the navigation, passed to the pin verification.
 * @property hasContactButton whether the pin verification screen shows a contact button.
 * @property hasBackButton whether the pin verification screen shows a back button.
 */
data class ActionNavigateToPinVerification(
    val accountItem: AccountItem,
    val pinVerificationEntryPoint: PinVerificationEntryPoint,
    val hasContactButton: Boolean = false,
    val hasBackButton: Boolean = true,
    val callResetPassword: Boolean = false,
    val showWelcomeBackText: Boolean = false,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_navigateToPinVerification

    override val arguments: Bundle
        @Suppress("UNCHECKED_CAST")
        get() {
            val result = Bundle()
            // The check runs on the declared class AccountItem, not on the instance, so the type
            // alone fixes the branch. If the type implements both interfaces, Parcelable is used.
            if (Parcelable::class.java.isAssignableFrom(AccountItem::class.java)) {
                result.putParcelable("accountItem", accountItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AccountItem::class.java)) {
                result.putSerializable("accountItem", accountItem as Serializable)
            } else {
                // This is thrown when arguments is read, not when the object is built, so a type
                // with neither interface fails only at navigation time.
                throw UnsupportedOperationException(AccountItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(PinVerificationEntryPoint::class.java)) {
                result.putParcelable("pinVerificationEntryPoint", pinVerificationEntryPoint as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PinVerificationEntryPoint::class.java)) {
                result.putSerializable("pinVerificationEntryPoint", pinVerificationEntryPoint as Serializable)
            } else {
                throw UnsupportedOperationException(PinVerificationEntryPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Each flag is stored under its property name, and whoever reads the bundle must use
            // these exact keys.
            result.putBoolean("hasContactButton", this.hasContactButton)
            result.putBoolean("hasBackButton", this.hasBackButton)
            result.putBoolean("callResetPassword", this.callResetPassword)
            result.putBoolean("showWelcomeBackText", this.showWelcomeBackText)
            return result
        }
}
