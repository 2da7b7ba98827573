/*
 * Describes navigation to the accepted-invitation screen. The action id picks the destination, and
 * the arguments bundle carries both names under the string keys the target screen reads.
 */
package de.talrato.c24.account.pages.sharedAccounts.invitationReply

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToSharedAccountInvitationAcceptedFragment(
    val ownerFullName: String,
    val accountDisplayName: String
) : NavDirections {
    override val actionId: Int get() = R.id.action_navigateToSharedAccountInvitationAcceptedFragment

    /**
     * The bundle is built again on each read, so every read returns a new Bundle holding the
     * current names.
     */
    override val arguments: Bundle get() =
        Bundle().apply {
            putString("ownerFullName", this@ActionNavigateToSharedAccountInvitationAcceptedFragment.ownerFullName)
            putString("accountDisplayName", this@ActionNavigateToSharedAccountInvitationAcceptedFragment.accountDisplayName)
        }
}
