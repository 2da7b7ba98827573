/*
 * Navigation directions for the pin verification action. The arguments hold an account item, an
 * entry point and four boolean flags, each stored in a Bundle under its own property name. The
 * Bundle is built from scratch each time arguments is read.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.AccountItem
import de.talrato.c24.base.navigation.entrypoints.PinVerificationEntryPoint
import java.io.Serializable

/**
 * By default only hasBackButton is true; the other three flags are false.
 */
data class NavigateToPinVerificationAction(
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
        get() = Bundle().apply {
            // Only the declared class is checked, not the runtime instance, so the same branch is
            // taken on every call. A Parcelable type is stored with putParcelable. Otherwise it
            // must be Serializable and is stored with putSerializable. If it is neither, reading
            // arguments throws UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(AccountItem::class.java)) {
                putParcelable("accountItem", accountItem as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(AccountItem::class.java)) {
                    throw UnsupportedOperationException(
                        AccountItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                putSerializable("accountItem", accountItem as Serializable)
            }
            // The entry point follows the same Parcelable, then Serializable, else throw order as
            // accountItem.
            if (Parcelable::class.java.isAssignableFrom(PinVerificationEntryPoint::class.java)) {
                putParcelable("pinVerificationEntryPoint", pinVerificationEntryPoint as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(PinVerificationEntryPoint::class.java)) {
                    throw UnsupportedOperationException(
                        PinVerificationEntryPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                putSerializable("pinVerificationEntryPoint", pinVerificationEntryPoint as Serializable)
            }
            // The flags are always written, including when they hold their default values, so the
            // receiving side finds all four keys.
            putBoolean("hasContactButton", hasContactButton)
            putBoolean("hasBackButton", hasBackButton)
            putBoolean("callResetPassword", callResetPassword)
            putBoolean("showWelcomeBackText", showWelcomeBackText)
        }

    /**
     * The text begins with "ActionNavigateToPinVerification" and includes only accountItem,
     * pinVerificationEntryPoint, hasContactButton and hasBackButton.
     */
    override fun toString(): String =
        "ActionNavigateToPinVerification(accountItem=$accountItem, pinVerificationEntryPoint=$pinVerificationEntryPoint, " +
            "hasContactButton=$hasContactButton, hasBackButton=$hasBackButton)"
}
