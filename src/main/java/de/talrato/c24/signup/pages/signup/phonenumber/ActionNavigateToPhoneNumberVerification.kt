/*
 * Navigation action to the phone number verification screen, carrying the number, the blockedUntil
 * timestamp, the button flags and an optional lead token.
 */
package de.talrato.c24.signup.pages.signup.phonenumber

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToPhoneNumberVerification(
    val phoneNumber: String,
    val blockedUntil: Long,
    val hasBackButton: Boolean = true,
    val hasContactButton: Boolean = true,
    val leadToken: String? = null
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToPhoneNumberVerification

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("hasBackButton", this.hasBackButton)
            result.putBoolean("hasContactButton", this.hasContactButton)
            result.putString("phoneNumber", this.phoneNumber)
            result.putLong("blockedUntil", this.blockedUntil)
            // leadToken defaults to null, and putString then stores a null value under the key
            // rather than omitting it.
            result.putString("leadToken", this.leadToken)
            return result
        }
}
