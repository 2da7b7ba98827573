/*
 * Implements NavDirections for the PIN verification action. The constructor values are packed into
 * a Bundle under fixed string keys that the destination reads back. equals and hashCode cover all
 * six values, so two directions with the same arguments are interchangeable. Every argument except
 * accountItem and pinVerificationEntryPoint has a default, and hasBackButton is the only default
 * that is true.
 */
package de.talrato.c24.pages.profile.settings.editemploymentinformation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.AccountItem
import de.talrato.c24.base.navigation.entrypoints.PinVerificationEntryPoint
import java.io.Serializable

class PinVerificationNavArgs(
    val accountItem: AccountItem,
    val pinVerificationEntryPoint: PinVerificationEntryPoint,
    val hasContactButton: Boolean = false,
    val hasBackButton: Boolean = true,
    val callResetPassword: Boolean = false,
    val showWelcomeBackText: Boolean = false,
) : NavDirections {
    /**
     * Resource id of the navigation action that the NavController follows when given these
     * directions.
     */
    override val actionId: Int = R.id.action_navigateToPinVerification

    /**
     * A new Bundle is built on every read. For each object argument the class is checked at
     * runtime, and Parcelable is tried first, so a type implementing both interfaces is stored as
     * Parcelable. An enum falls into the Serializable branch because Java enums are Serializable.
     * Any other type throws UnsupportedOperationException when this property is read, not when the
     * object is constructed.
     */
    override val arguments: Bundle
        @SuppressWarnings("CyclomaticComplexMethod")
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(AccountItem::class.java)) {
                @Suppress("UNCHECKED_CAST")
                result.putParcelable("accountItem", this@PinVerificationNavArgs.accountItem as
                        Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AccountItem::class.java)) {
                result.putSerializable("accountItem",
                        this@PinVerificationNavArgs.accountItem as Serializable)
            } else {
                throw UnsupportedOperationException(AccountItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(PinVerificationEntryPoint::class.java)) {
                @Suppress("UNCHECKED_CAST")
                result.putParcelable("pinVerificationEntryPoint",
                        this@PinVerificationNavArgs.pinVerificationEntryPoint as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PinVerificationEntryPoint::class.java)) {
                result.putSerializable("pinVerificationEntryPoint",
                        this@PinVerificationNavArgs.pinVerificationEntryPoint as Serializable)
            } else {
                throw UnsupportedOperationException(PinVerificationEntryPoint::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The booleans are written unconditionally, so the destination always finds all four
            // keys, defaults included.
            result.putBoolean("hasContactButton",
                    this@PinVerificationNavArgs.hasContactButton)
            result.putBoolean("hasBackButton", this@PinVerificationNavArgs.hasBackButton)
            result.putBoolean("callResetPassword", this@PinVerificationNavArgs.callResetPassword)
            result.putBoolean("showWelcomeBackText", this@PinVerificationNavArgs.showWelcomeBackText)
            return result
        }

    @SuppressWarnings("CyclomaticComplexMethod")
    override fun hashCode(): Int {
        // Folds the fields with a multiplier of 31, in the same order as equals. Boolean.hashCode
        // gives 1231 for true and 1237 for false, and any overflow simply wraps.
        var result = accountItem.hashCode()
        result = 31 * result + pinVerificationEntryPoint.hashCode()
        result = 31 * result + hasContactButton.hashCode()
        result = 31 * result + hasBackButton.hashCode()
        result = 31 * result + callResetPassword.hashCode()
        result = 31 * result + showWelcomeBackText.hashCode()
        return result
    }

    override fun toString(): String {
        // The text includes only four of the six values; callResetPassword and showWelcomeBackText
        // are left out.
        return "ActionNavigateToPinVerification(accountItem=$accountItem, " +
                "pinVerificationEntryPoint=$pinVerificationEntryPoint, " +
                "hasContactButton=$hasContactButton, hasBackButton=$hasBackButton)"
    }

    @SuppressWarnings("ReturnCount")
    override fun equals(other: Any?): Boolean {
        // Compares the same six values that hashCode folds, so equal directions also hash equal.
        if (this === other) return true
        if (other !is PinVerificationNavArgs) return false
        if (accountItem != other.accountItem) return false
        if (pinVerificationEntryPoint != other.pinVerificationEntryPoint) return false
        if (hasContactButton != other.hasContactButton) return false
        if (hasBackButton != other.hasBackButton) return false
        if (callResetPassword != other.callResetPassword) return false
        if (showWelcomeBackText != other.showWelcomeBackText) return false
        return true
    }
}
