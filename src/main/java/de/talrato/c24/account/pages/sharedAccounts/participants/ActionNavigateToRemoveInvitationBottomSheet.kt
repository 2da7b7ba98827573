/*
 * Navigation action that opens the remove-invitation bottom sheet. The getter packs uuid,
 * identifier and accountNumber into a new Bundle on each access. Each value sits under a key equal
 * to its property name, so the destination must read those exact keys.
 */
package de.talrato.c24.account.pages.sharedAccounts.participants

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToRemoveInvitationBottomSheet(
    val uuid: String,
    val identifier: String,
    val accountNumber: String
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToRemoveInvitationBottomSheet

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("uuid", this.uuid)
            result.putString("identifier", this.identifier)
            result.putString("accountNumber", this.accountNumber)
            return result
        }
}
