/*
 * Describes the navigation action to the phone-number verification step of pairing. The action id
 * comes from the generated R ids, and every property is packed into the arguments Bundle under a
 * key equal to its property name. The back and contact buttons default to shown, and the
 * welcome-back text and card label default to hidden.
 */
package de.talrato.c24.pages.pairing.cardcode

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToPairingPhoneNumberVerification(
    val pairingUuid: String,
    val phoneNumber: String,
    val blockedUntil: Long,
    val hasBackButton: Boolean = true,
    val hasContactButton: Boolean = true,
    val showWelcomeBackText: Boolean = false,
    val showCardLabel: Boolean = false,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_navigateToPairingPhoneNumberVerification

    /**
     * A new Bundle is built on each access, so changes made to one returned Bundle do not carry
     * over to later reads.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("hasBackButton", this.hasBackButton)
            result.putBoolean("hasContactButton", this.hasContactButton)
            result.putString("pairingUuid", this.pairingUuid)
            result.putString("phoneNumber", this.phoneNumber)
            result.putLong("blockedUntil", this.blockedUntil)
            result.putBoolean("showWelcomeBackText", this.showWelcomeBackText)
            result.putBoolean("showCardLabel", this.showCardLabel)
            return result
        }
}
