/*
 * Carries the required uuid string for a navigation destination; fromBundle hands off to
 * NavArgsFactory, which throws when uuid is absent or null.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationReply.information

import android.os.Bundle
import androidx.navigation.NavArgs

data class InformationFragmentArgs(
    public val uuid: String,
) : NavArgs {
    override fun toString(): String = "JointAccountInvitationReplyInformationFragmentArgs(uuid=$uuid)"

    public companion object {
        @JvmStatic
        @JvmName("fromBundle")
        public fun fromBundle(bundle: Bundle): InformationFragmentArgs = NavArgsFactory.fromBundle(bundle)
    }
}
