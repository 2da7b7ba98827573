/*
 * Navigation action to the account-reset PIN confirmation screen, carrying the change UUID, the
 * entered PIN and two button flags.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.accountReset.pin

import android.os.Bundle

import androidx.navigation.NavDirections

import de.c24.bankapp.R

data class ActionAccountResetPinConfirmationFragment(
    val unpairedPhoneNumberChangeUuid: String,
    val pin: String,
    val hasBackButton: Boolean = true,
    val hasContactButton: Boolean = true
) : NavDirections {

    /**
     * Destination action resolved from the app's generated resource IDs.
     */
    override val actionId: Int = R.id.action_accountResetPinConfirmationFragment

    /**
     * Builds a new Bundle on every access. The UUID and button-flag keys match those read by
     * UnpairedPhoneNumberChangeAccountResetPinFragmentArgs, and "pin" is added on top.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("unpairedPhoneNumberChangeUuid", this.unpairedPhoneNumberChangeUuid)
            result.putBoolean("hasBackButton", this.hasBackButton)
            result.putBoolean("hasContactButton", this.hasContactButton)
            result.putString("pin", this.pin)
            return result
        }
}
