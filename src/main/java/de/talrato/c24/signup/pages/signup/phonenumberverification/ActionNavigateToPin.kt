/*
 * Describes the navigation action to the PIN screen and packs its phone number, PIN token and two
 * button flags into a Bundle under keys named like the properties.
 */
package de.talrato.c24.signup.pages.signup.phonenumberverification

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

public data class ActionNavigateToPin(
    public val phoneNumber: String,
    public val pinToken: String,
    public val hasBackButton: Boolean = false,
    public val hasContactButton: Boolean = true,
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToPin

    /**
     * A new Bundle is built on every read, so changing a returned Bundle does not affect later
     * reads; all four values are written, defaults included.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("hasBackButton", this.hasBackButton)
            result.putBoolean("hasContactButton", this.hasContactButton)
            result.putString("phoneNumber", this.phoneNumber)
            result.putString("pinToken", this.pinToken)
            return result
        }
}
