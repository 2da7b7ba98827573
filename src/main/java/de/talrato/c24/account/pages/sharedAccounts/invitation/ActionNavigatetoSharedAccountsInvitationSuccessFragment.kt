/*
 * Navigation action to the invitation success destination, carrying the share link, account name,
 * account number and pocket flag as arguments.
 */
package de.talrato.c24.account.pages.sharedAccounts.invitation

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigatetoSharedAccountsInvitationSuccessFragment(
    val shareLink: String?,
    val accountName: String,
    val accountNumber: String,
    val isPocket: Boolean = false,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_navigatetoSharedAccountsInvitationSuccessFragment

    /**
     * A new Bundle is built on each read, and a null shareLink is stored under its key as null.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("shareLink", shareLink)
            putString("accountName", accountName)
            putString("accountNumber", accountNumber)
            putBoolean("isPocket", isPocket)
        }
}
