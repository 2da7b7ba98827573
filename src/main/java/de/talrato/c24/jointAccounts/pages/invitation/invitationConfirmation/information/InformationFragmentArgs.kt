/*
 * Typed navigation arguments for the Information fragment, holding one required uuid. fromBundle
 * hands parsing to InformationArgsParser, which throws if uuid is missing or null.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.information

import android.os.Bundle
import androidx.navigation.NavArgs

public data class InformationFragmentArgs(
    public val uuid: String,
) : NavArgs {

    override fun toString(): String =
        "JointAccountInvitationConfirmationInformationFragmentArgs(uuid=$uuid)"

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): InformationFragmentArgs {
            return InformationArgsParser.parseBundle(bundle)
        }
    }
}
