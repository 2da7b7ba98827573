/*
 * Navigation action to the set-new-PIN screen after a paired account reset, carrying the phone
 * number, PIN token and two toolbar button flags.
 */
package de.talrato.c24.signup.pages.pairedaccountreset.textaccountcreationpinreset

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class NavigateToSetNewPinArgs(
    val phoneNumber: String,
    val pinToken: String,
    val hasBackButton: Boolean = false,
    val hasContactButton: Boolean = true,
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToPairedAccountResetSetNewPin

    override val arguments: Bundle
        get() = Bundle().apply {
            putBoolean("hasBackButton", hasBackButton)
            putBoolean("hasContactButton", hasContactButton)
            putString("phoneNumber", phoneNumber)
            putString("pinToken", pinToken)
        }

    override fun toString(): String =
        "ActionNavigateToPairedAccountResetSetNewPin(phoneNumber=$phoneNumber, pinToken=$pinToken, " +
            "hasBackButton=$hasBackButton, hasContactButton=$hasContactButton)"
}
