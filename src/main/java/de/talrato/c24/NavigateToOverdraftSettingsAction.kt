/*
 * Navigation directions to the overdraft settings destination, carrying the account number and
 * whether a back button is shown.
 */
package de.talrato.c24

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class NavigateToOverdraftSettingsAction(
    val accountNumber: String,
    val showBackButton: Boolean = true,
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToOverdraftSettings

    /**
     * A new Bundle is built on every read. showBackButton defaults to true when callers omit it.
     */
    override val arguments: Bundle
        get() =
            Bundle().apply {
                putString("accountNumber", accountNumber)
                putBoolean("showBackButton", showBackButton)
            }

    override fun toString(): String =
        "ActionNavigateToOverdraftSettings(accountNumber=$accountNumber, showBackButton=$showBackButton)"
}
