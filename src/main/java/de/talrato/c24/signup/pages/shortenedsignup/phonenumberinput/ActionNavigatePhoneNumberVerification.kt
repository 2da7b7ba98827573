/*
 * Describes one navigation action to the phone number verification screen. `actionId` names the
 * action resource, and `arguments` packs all five constructor values into a Bundle under keys
 * equal to the property names.
 */
package de.talrato.c24.signup.pages.shortenedsignup.phonenumberinput

import android.os.Bundle

import androidx.navigation.NavDirections

import de.c24.bankapp.R

public data class ActionNavigatePhoneNumberVerification(
    public val phoneNumber: String,
    public val blockedUntil: Long,
    public val hasBackButton: Boolean = true,
    public val hasContactButton: Boolean = true,
    public val leadToken: String? = null,
) : NavDirections {
    override val actionId: Int = R.id.action_navigatePhoneNumberVerification

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("hasBackButton", this.hasBackButton)
            result.putBoolean("hasContactButton", this.hasContactButton)
            result.putString("phoneNumber", this.phoneNumber)
            // A null `leadToken` is stored as a null string entry, so the key is still present in
            // the Bundle.
            result.putString("leadToken", this.leadToken)
            result.putLong("blockedUntil", this.blockedUntil)
            return result
        }
}
