/*
 * Describes the navigation action to the PIN-change card-code screen and packs its three boolean
 * flags into a Bundle under fixed keys.
 */
package de.talrato.c24.security.pages.pinchange.information

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToPinChangeCardCodeFragment(
    val hasBackButton: Boolean = true,
    val hasContactButton: Boolean = false,
    val isFromProfileSecuritySettings: Boolean = false
): NavDirections {
    override val actionId: Int = R.id.action_navigateToPinChangeCardCodeFragment

    /**
     * A fresh Bundle is built on every read, so editing a returned Bundle never changes later
     * reads.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("hasBackButton", this.hasBackButton)
            result.putBoolean("hasContactButton", this.hasContactButton)
            result.putBoolean("isFromProfileSecuritySettings", this.isFromProfileSecuritySettings)
            return result
        }
}
