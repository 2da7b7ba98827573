/*
 * Holds three flags for navigating to the security password screen; each read of arguments builds
 * a new Bundle from them, with hasBackButton and hasContactButton true and
 * isTierPasswordInputComplete false unless set.
 */
package de.talrato.c24.signup.pages.account.progress

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToSecurityPasswordFragment(
    val hasBackButton: Boolean = true,
    val hasContactButton: Boolean = true,
    val isTierPasswordInputComplete: Boolean = false
) : NavDirections {
    override val actionId = R.id.action_navigateToSecurityPasswordFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putBoolean("hasBackButton", hasBackButton)
            putBoolean("hasContactButton", hasContactButton)
            putBoolean("isTierPasswordInputComplete", isTierPasswordInputComplete)
        }
}
