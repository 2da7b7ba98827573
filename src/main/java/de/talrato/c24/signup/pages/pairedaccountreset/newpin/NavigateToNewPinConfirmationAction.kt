/*
 * Describes the navigation to the new-PIN confirmation step. The action id selects the navigation
 * graph action, and the arguments getter packs the phone number, PIN token, chosen PIN and two
 * button flags into a Bundle under matching keys; both buttons default to shown.
 */
package de.talrato.c24.signup.pages.pairedaccountreset.newpin

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

public data class NavigateToNewPinConfirmationAction(
    public val phoneNumber: String,
    public val pinToken: String,
    public val pin: String,
    public val hasBackButton: Boolean = true,
    public val hasContactButton: Boolean = true,
) : NavDirections {
    public override val actionId: Int = R.id.action_navigateToPairedAccountResetNewPinConfirmation

    /**
     * A new Bundle is built on each read, so changes made to a returned Bundle never reach this
     * object.
     */
    public override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("hasBackButton", this.hasBackButton)
            result.putBoolean("hasContactButton", this.hasContactButton)
            result.putString("phoneNumber", this.phoneNumber)
            result.putString("pinToken", this.pinToken)
            result.putString("pin", this.pin)
            return result
        }

    override fun toString(): String =
        "ActionNavigateToPairedAccountResetNewPinConfirmation(phoneNumber=$phoneNumber, pinToken=$pinToken, " +
            "pin=$pin, hasBackButton=$hasBackButton, hasContactButton=$hasContactButton)"
}
