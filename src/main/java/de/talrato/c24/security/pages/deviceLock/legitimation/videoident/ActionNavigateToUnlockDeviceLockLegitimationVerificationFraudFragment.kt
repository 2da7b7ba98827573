/*
 * Describes one navigation action to the legitimation verification fraud screen. Its two button
 * flags are written into the argument Bundle under the keys hasBackButton and hasContactButton.
 */
package de.talrato.c24.security.pages.deviceLock.legitimation.videoident

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToUnlockDeviceLockLegitimationVerificationFraudFragment(
    val hasBackButton: Boolean = false,
    val hasContactButton: Boolean = true
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_navigateToUnlockDeviceLockLegitimationVerificationFraudFragment

    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read of arguments, so no two callers get the same
            // instance.
            val result = Bundle()
            result.putBoolean("hasBackButton", this.hasBackButton)
            result.putBoolean("hasContactButton", this.hasContactButton)
            return result
        }
}
