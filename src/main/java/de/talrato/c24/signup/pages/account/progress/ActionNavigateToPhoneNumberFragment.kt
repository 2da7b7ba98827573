/*
 * Navigation action to the phone number destination, carrying two boolean flags that default to
 * true.
 */
package de.talrato.c24.signup.pages.account.progress

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToPhoneNumberFragment(
    val hasBackButton: Boolean = true,
    val hasContactButton: Boolean = true
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToPhoneNumberFragment

    /**
     * A new Bundle is built on every read, so it always matches the properties; the keys must
     * match the destination's argument names.
     */
    override val arguments: Bundle
        get() {
            return Bundle().apply {
                putBoolean("hasBackButton", hasBackButton)
                putBoolean("hasContactButton", hasContactButton)
            }
        }
}
