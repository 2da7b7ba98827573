/*
 * Describes a navigation action toward the new-PIN confirmation screen, carrying the device unlock
 * UUID, the entered PIN and two button flags; the navigation component takes the destination from
 * actionId and the inputs from arguments.
 */
package de.talrato.c24.security.pages.deviceLock.pininput

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToUnlockDeviceLockNewPinConfirmation(
    val deviceUnlockUuid: String,
    val pin: String,
    val hasBackButton: Boolean = true,
    val hasContactButton: Boolean = true,
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToUnlockDeviceLockNewPinConfirmation

    /**
     * A new Bundle is built from the four constructor values on each read, with keys equal to the
     * property names.
     */
    override val arguments: Bundle
        get() =
            Bundle().apply {
                putBoolean(
                    "hasBackButton",
                    this@ActionNavigateToUnlockDeviceLockNewPinConfirmation.hasBackButton,
                )
                putBoolean(
                    "hasContactButton",
                    this@ActionNavigateToUnlockDeviceLockNewPinConfirmation.hasContactButton,
                )
                putString(
                    "deviceUnlockUuid",
                    this@ActionNavigateToUnlockDeviceLockNewPinConfirmation.deviceUnlockUuid,
                )
                putString(
                    "pin",
                    this@ActionNavigateToUnlockDeviceLockNewPinConfirmation.pin,
                )
            }
}
