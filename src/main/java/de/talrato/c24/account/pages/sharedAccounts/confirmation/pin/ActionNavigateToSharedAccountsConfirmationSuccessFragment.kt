/*
 * Describes the navigation action to the confirmation success screen. Its three string arguments
 * are packed into a Bundle under keys that match the property names.
 */
package de.talrato.c24.account.pages.sharedAccounts.confirmation.pin

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToSharedAccountsConfirmationSuccessFragment(
        val accountName: String,
        val userName: String,
        val accountDisplayName: String
) : NavDirections {
    /**
     * This id has to match the action defined in the navigation graph resource R.
     */
    override val actionId: Int = R.id.action_navigateToSharedAccountsConfirmationSuccessFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // These keys are what the destination reads back. Renaming a key here without renaming
            // it there breaks the argument.
            result.putString("accountName", this.accountName)
            result.putString("userName", this.userName)
            result.putString("accountDisplayName", this.accountDisplayName)
            return result
        }

    override fun hashCode(): Int {
        // Combines the three hashes in declaration order with factor 31, which is the same scheme
        // data classes use. Two actions with equal strings therefore hash equally.
        var result = accountName.hashCode()
        result = 31 * result + userName.hashCode()
        result = 31 * result + accountDisplayName.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionNavigateToSharedAccountsConfirmationSuccessFragment(accountName=$accountName, userName=$userName, accountDisplayName=$accountDisplayName)"
    }
}
