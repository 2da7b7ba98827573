/*
 * Describes the navigation action to the date-of-birth step, pairing the action id from R with a
 * Bundle that holds uuid and inviterName.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationReply.information

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToJointAccountInvitationReplyDateOfBirthFragment(
    public val uuid: String,
    public val inviterName: String,
) : NavDirections {
    /**
     * Built anew on each read, so every caller gets its own Bundle.
     */
    public override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("uuid", this.uuid)
            result.putString("inviterName", this.inviterName)
            return result
        }

    public override val actionId: Int =
        R.id.action_navigateToJointAccountInvitationReplyDateOfBirthFragment
}
