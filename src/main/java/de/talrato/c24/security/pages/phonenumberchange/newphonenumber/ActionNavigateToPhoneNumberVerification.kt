/*
 * Describes the navigation action to phone-number verification; its arguments getter copies every
 * property into a Bundle under fixed keys that the destination must read by the same names.
 */
package de.talrato.c24.security.pages.phonenumberchange.newphonenumber

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToPhoneNumberVerification(
    val phoneNumberChangeUuid: String?,
    val phoneNumber: String,
    val blockedUntil: Long,
    val hasContactButton: Boolean = false,
    val hasBackButton: Boolean = true
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToPhoneNumberVerification

    override val arguments: Bundle
        get() {
            // A fresh Bundle is built on every read of arguments, so no instance is shared between
            // reads.
            val result = Bundle()
            result.putBoolean("hasContactButton", this.hasContactButton)
            // putString accepts the nullable UUID, so this key is present even when its value is
            // null.
            result.putString("phoneNumberChangeUuid", this.phoneNumberChangeUuid)
            result.putBoolean("hasBackButton", this.hasBackButton)
            result.putString("phoneNumber", this.phoneNumber)
            result.putLong("blockedUntil", this.blockedUntil)
            return result
        }
}
