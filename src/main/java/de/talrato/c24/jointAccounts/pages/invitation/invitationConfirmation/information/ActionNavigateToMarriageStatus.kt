/*
 * Navigation action to the marriage-status fragment that carries the invitation uuid and receiver
 * name as string arguments.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.information

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

public data class ActionNavigateToMarriageStatus(
    public val uuid: String,
    public val receiverName: String,
) : NavDirections {
    public override val actionId: Int =
        R.id.action_navigateToJointAccountInvitationMarriageStatusFragment

    /**
     * A new Bundle is built on each access, and its keys uuid and receiverName must match the
     * names the destination reads.
     */
    public override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("uuid", this.uuid)
            result.putString("receiverName", this.receiverName)
            return result
        }

    override fun toString(): String =
        "ActionNavigateToJointAccountInvitationMarriageStatusFragment(uuid=$uuid, receiverName=$receiverName)"
}
