/*
 * Describes a navigation action to the PIN confirmation screen that carries the phone number, PIN
 * token, entered PIN and two button flags. The navigation component reads actionId to pick the
 * route and arguments to fill the destination's bundle.
 */
package de.talrato.c24.signup.pages.signup.pin

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

public data class ActionNavigateToSignUpPinConfirmationFragment(
    public val phoneNumber: String,
    public val pinToken: String,
    public val pin: String,
    public val hasBackButton: Boolean = true,
    public val hasContactButton: Boolean = true,
) : NavDirections {
    public override val actionId: Int = R.id.action_navigateToSignUpPinConfirmationFragment

    /**
     * A fresh Bundle is built on every read. Its string keys must match the names the confirmation
     * screen reads back. Both button flags default to true when the caller leaves them out.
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
}
