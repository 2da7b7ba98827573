/*
 * Describes the navigation action to the new-PIN confirmation screen, carrying the change id, the
 * entered PIN and the profile-settings flag.
 */
package de.talrato.c24.security.pages.pinchange.newpin

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToPinChangeNewPinConfirmationFragment(
    val pinChangeUuid: String,
    val pin: String,
    val isFromProfileSecuritySettings: Boolean = false,
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToPinChangeNewPinConfirmationFragment

    @Suppress("DEPRECATION")
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("pinChangeUuid", this@ActionNavigateToPinChangeNewPinConfirmationFragment.pinChangeUuid)
            putString("pin", this@ActionNavigateToPinChangeNewPinConfirmationFragment.pin)
            putBoolean("isFromProfileSecuritySettings",
                this@ActionNavigateToPinChangeNewPinConfirmationFragment.isFromProfileSecuritySettings)
          }
}
