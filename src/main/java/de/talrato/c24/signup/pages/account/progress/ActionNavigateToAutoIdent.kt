/*
 * Holds the navigation arguments for the automatic identification screen, rebuilt into a new
 * Bundle on each read.
 */
package de.talrato.c24.signup.pages.account.progress

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToAutoIdent(
    val providers: Array<String>? = null,
    val hasBackButton: Boolean = true,
    val hasContactButton: Boolean = true
) : NavDirections {
    override val actionId = R.id.action_navigateToAutoIdent

    override val arguments: Bundle
        get() = Bundle().apply {
            // A null providers array is still written, so the Bundle holds the key with a null
            // value rather than lacking it.
            putStringArray("providers", providers)
            putBoolean("hasBackButton", hasBackButton)
            putBoolean("hasContactButton", hasContactButton)
        }
}
