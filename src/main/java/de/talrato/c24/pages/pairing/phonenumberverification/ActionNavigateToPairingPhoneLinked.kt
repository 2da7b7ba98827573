/*
 * Describes the navigation action to the phone-linked pairing screen as an action id plus six
 * boolean flags, each false unless set. The arguments getter writes the flags into a new Bundle on
 * every read, under keys spelled like the properties.
 */
package de.talrato.c24.pages.pairing.phonenumberverification

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToPairingPhoneLinked(
    val hasBackButton: Boolean = false,
    val hasContactButton: Boolean = false,
    val navigateToOverview: Boolean = false,
    val showWelcomeBack: Boolean = false,
    val isPairingBiometricsActive: Boolean = false,
    val loadAddressInfo: Boolean = false,
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToPairingPhoneLinked

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // All six keys are always written, so the Bundle holds every flag, including those
            // left at false.
            result.putBoolean("hasBackButton", this.hasBackButton)
            result.putBoolean("hasContactButton", this.hasContactButton)
            result.putBoolean("navigateToOverview", this.navigateToOverview)
            result.putBoolean("showWelcomeBack", this.showWelcomeBack)
            result.putBoolean("isPairingBiometricsActive", this.isPairingBiometricsActive)
            result.putBoolean("loadAddressInfo", this.loadAddressInfo)
            return result
         }
}
