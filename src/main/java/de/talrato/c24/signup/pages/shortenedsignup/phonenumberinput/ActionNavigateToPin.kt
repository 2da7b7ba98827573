/*
 * Navigation action to the PIN screen. It carries the phone number and PIN token as strings, plus
 * two button flags, in a newly built Bundle.
 */
package de.talrato.c24.signup.pages.shortenedsignup.phonenumberinput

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
