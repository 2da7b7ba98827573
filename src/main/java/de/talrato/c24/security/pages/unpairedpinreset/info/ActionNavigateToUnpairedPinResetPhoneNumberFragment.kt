/*
 * Describes one navigation action as an action id plus an argument bundle, carrying a phone number
 * and two flags that default to true to the unpaired PIN reset phone number destination.
 */
package de.talrato.c24.security.pages.unpairedpinreset.info

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

public data class ActionNavigateToUnpairedPinResetPhoneNumberFragment(
    public val phoneNumber: String,
    public val hasBackButton: Boolean = true,
    public val hasContactButton: Boolean = true,
) : NavDirections {
    public override val actionId: Int = R.id.action_navigateToUnpairedPinResetPhoneNumberFragment

    public override val arguments: Bundle
        @SuppressLint("RestrictedApi")
        get() {
            val result = Bundle()
            // The keys must match the argument names the destination reads, and each read of
            // arguments builds a new Bundle.
            result.putString("phoneNumber", this.phoneNumber)
            result.putBoolean("hasBackButton", this.hasBackButton)
            result.putBoolean("hasContactButton", this.hasContactButton)
            return result
        }
}
