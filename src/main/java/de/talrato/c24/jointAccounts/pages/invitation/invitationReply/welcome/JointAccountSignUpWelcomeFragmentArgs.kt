/*
 * Holds the welcome fragment's single required uuid navigation argument; fromBundle leaves parsing
 * and validation to WelcomeArgsFactory.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationReply.welcome

import android.os.Bundle
import androidx.navigation.NavArgs

data class JointAccountSignUpWelcomeFragmentArgs(
    val uuid: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): JointAccountSignUpWelcomeFragmentArgs = WelcomeArgsFactory.fromBundle(
            bundle,
        )
    }
}
