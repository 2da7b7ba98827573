/*
 * Navigation step to the new-PIN screen. It carries the reset's UUID, the account-reset flag and
 * two button flags, which default to no back button and a contact button.
 */
package de.talrato.c24.security.pages.unpairedpinreset.cardcode

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToNewPin(
    val pinResetUuid: String,
    val isAccountReset: Boolean,
    val hasBackButton: Boolean = false,
    val hasContactButton: Boolean = true,
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToNewPin

    /**
     * A fresh Bundle is built on each read, and its keys match the property names.
     */
    override val arguments: Bundle
        get() =
            Bundle().apply {
                putBoolean("hasBackButton", this@ActionNavigateToNewPin.hasBackButton)
                putBoolean("hasContactButton", this@ActionNavigateToNewPin.hasContactButton)
                putString("pinResetUuid", this@ActionNavigateToNewPin.pinResetUuid)
                putBoolean("isAccountReset", this@ActionNavigateToNewPin.isAccountReset)
            }
}
