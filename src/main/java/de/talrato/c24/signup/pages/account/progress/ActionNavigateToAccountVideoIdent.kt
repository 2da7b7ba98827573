/*
 * Holds the three flags for navigating to the video identification screen and writes each under
 * its own name into a fresh Bundle on every read of arguments, with defaults false, true and true.
 */
package de.talrato.c24.signup.pages.account.progress

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToAccountVideoIdent(
    val goBackToProgressScreen: Boolean = false,
    val hasBackButton: Boolean = true,
    val hasContactButton: Boolean = true
) : NavDirections {
    override val actionId = R.id.action_navigateToAccountVideoIdent

    override val arguments: Bundle
        get() = Bundle().apply {
            putBoolean("goBackToProgressScreen", goBackToProgressScreen)
            putBoolean("hasBackButton", hasBackButton)
            putBoolean("hasContactButton", hasContactButton)
        }
}
