/*
 * Describes a navigation action to the unpaired-device new-PIN destination, passing the unlock
 * UUID and two button flags as arguments.
 */
package de.talrato.c24.security.pages.deviceLock.phoneverification

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToUnpairedDeviceNewPin(
    private val deviceUnlockUuid: String,
    private val hasBackButton: Boolean = false,
    private val hasContactButton: Boolean = true
) : NavDirections {
    override val actionId = R.id.action_navigateToUnpairedDeviceNewPin

    /**
     * Builds a fresh Bundle on each read; the destination must read these exact key names, and the
     * flags default to false for back and true for contact.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("hasBackButton", this.hasBackButton)
            result.putBoolean("hasContactButton", this.hasContactButton)
            result.putString("deviceUnlockUuid", this.deviceUnlockUuid)
            return result
        }
}
