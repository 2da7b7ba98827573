/*
 * Navigation directions for the PIN verification action, carrying an account item, an entry point
 * and four display flags. The arguments bundle is rebuilt on every read. Each object is stored
 * according to whether its class implements Parcelable or Serializable, and an exception is thrown
 * otherwise. equals, hashCode and toString cover all six fields, so two directions with equal
 * values compare equal.
 */
package de.talrato.c24.pages.profile.settings.editemail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections

import de.c24.bankapp.R
import de.talrato.c24.base.data.AccountItem
import de.talrato.c24.base.navigation.entrypoints.PinVerificationEntryPoint

import java.io.Serializable

/**
 * Defaults apply when callers omit the flags, and only hasBackButton starts as true.
 */
class NavigateToPinVerificationDirections(
    val accountItem: AccountItem,
    val pinVerificationEntryPoint: PinVerificationEntryPoint,
    val hasContactButton: Boolean = false,
    val hasBackButton: Boolean = true,
    val callResetPassword: Boolean = false,
    val showWelcomeBackText: Boolean = false,
) : NavDirections {
    /**
     * Resource id of the navigation action that these arguments accompany.
     */
    override val actionId: Int = R.id.action_navigateToPinVerification

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is on the declared class, not the runtime object. Parcelable is tried
            // first, so a type implementing both is stored as Parcelable. Enums land in the
            // Serializable branch because Java enums implement Serializable.
            if (Parcelable::class.java.isAssignableFrom(AccountItem::class.java)) {
                result.putParcelable("accountItem", accountItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AccountItem::class.java)) {
                result.putSerializable("accountItem", accountItem as Serializable)
            } else {
                // This is thrown on each read of arguments, not at construction.
                throw UnsupportedOperationException(AccountItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(PinVerificationEntryPoint::class.java)) {
                result.putParcelable("pinVerificationEntryPoint", pinVerificationEntryPoint as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PinVerificationEntryPoint::class.java)) {
                result.putSerializable("pinVerificationEntryPoint", pinVerificationEntryPoint as Serializable)
            } else {
                throw UnsupportedOperationException(PinVerificationEntryPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The flag keys repeat the property names, and the receiving side has to read the same
            // keys.
            result.putBoolean("hasContactButton", hasContactButton)
            result.putBoolean("hasBackButton", hasBackButton)
            result.putBoolean("callResetPassword", callResetPassword)
            result.putBoolean("showWelcomeBackText", showWelcomeBackText)
            return result
        }

    /**
     * Uses the usual multiply-by-31 fold. Booleans hash to 1231 for true and 1237 for false, so a
     * false hasContactButton turns the running result r into 31 * r + 1237.
     */
    override fun hashCode(): Int {
        var result = accountItem.hashCode()
        result = 31 * result + pinVerificationEntryPoint.hashCode()
        result = 31 * result + hasContactButton.hashCode()
        result = 31 * result + hasBackButton.hashCode()
        result = 31 * result + callResetPassword.hashCode()
        result = 31 * result + showWelcomeBackText.hashCode()
        return result
    }

    /**
     * Identity is checked first. Then each field is compared in order, and the first mismatch
     * returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToPinVerificationDirections) return false

        if (accountItem != other.accountItem) return false
        if (pinVerificationEntryPoint != other.pinVerificationEntryPoint) return false
        if (hasContactButton != other.hasContactButton) return false
        if (hasBackButton != other.hasBackButton) return false
        if (callResetPassword != other.callResetPassword) return false
        if (showWelcomeBackText != other.showWelcomeBackText) return false

        return true
    }

    override fun toString(): String {
        return "ActionNavigateToPinVerification(accountItem=$accountItem, pinVerificationEntryPoint=$pinVerificationEntryPoint, hasContactButton=$hasContactButton, hasBackButton=$hasBackButton, callResetPassword=$callResetPassword, showWelcomeBackText=$showWelcomeBackText)"
    }
}
