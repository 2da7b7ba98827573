/*
 * Describes one navigation action to the shortened sign-up PIN confirmation screen. Each read of
 * arguments builds a new Bundle that packs all five fields under fixed keys, and actionId names
 * the matching navigation-graph action. hasBackButton defaults to false and hasContactButton to
 * true.
 */
package de.talrato.c24.signup.pages.shortenedsignup.pin

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToShortenedSignUpConfirmationPinFragment(
    val phoneNumber: String,
    val pinToken: String,
    val pin: String,
    val hasBackButton: Boolean = false,
    val hasContactButton: Boolean = true,
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToShortenedSignUpConfirmationPinFragment

    override val arguments: Bundle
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
