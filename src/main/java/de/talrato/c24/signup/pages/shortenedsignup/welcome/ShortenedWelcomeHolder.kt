package de.talrato.c24.signup.pages.shortenedsignup.welcome

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.UserStatusState
import de.talrato.c24.base.navigation.ArgumentsNavDirections

/**
 * Directions out of the shortened sign-up welcome screen.
 */
class ShortenedWelcomeHolder private constructor() {

    companion object {
        /** The companion itself, under the name of its compiled field. */
        val companion: Companion
            get() = this

        /** Into the account progress for the new customer. */
        fun actionNavigateAccountProgressStartFragment(
            fullName: String,
            phoneNumber: String,
            source: String,
            leadToken: String,
            progress: UserStatusState = UserStatusState.FirstState,
        ): NavDirections = ArgumentsNavDirections(
            R.id.action_navigateAccountProgressStartFragment,
            bundleOf("fullName" to fullName, "phoneNumber" to phoneNumber, "source" to source, "leadToken" to leadToken, "progress" to progress),
        )
    }
}
