/*
 * Holds the one required error value for a navigation destination; fromBundle hands parsing and
 * validation to NavArgsFactory, which throws when that value is missing or null.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationReply.error

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.c24.jointAccounts.base.error.data.JointAccountInvitationErrorScreenValue

data class ErrorFragmentArgs(
    public val error: JointAccountInvitationErrorScreenValue,
) : NavArgs {
    override fun toString(): String = "JointAccountInvitationReplyErrorFragmentArgs(error=$error)"

    public companion object {
        @JvmStatic
        @JvmName("fromBundle")
        public fun fromBundle(bundle: Bundle): ErrorFragmentArgs = NavArgsFactory.fromBundle(bundle)
    }
}
