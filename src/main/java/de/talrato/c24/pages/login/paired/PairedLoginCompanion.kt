package de.talrato.c24.pages.login.paired

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.ArgumentsNavDirections

/**
 * Directions out of the paired login.
 */
class PairedLoginCompanion private constructor() {

    companion object {
        /** The companion itself, under the name of its compiled field. */
        val companion: Companion
            get() = this

        /** To the notice that the login is blocked until [blockedUntil]. */
        fun blockedTemporaryNavAction(
            blockedUntil: Long,
            fromLogin: Boolean = true,
        ): NavDirections = ArgumentsNavDirections(
            R.id.action_navigateToLoginTemporaryBlocked,
            bundleOf("blockedUntil" to blockedUntil, "fromLogin" to fromLogin),
        )

        /** To the connection error screen. */
        fun actionNavigateToConnectionError(
            isFromPairedLogin: Boolean = false,
        ): NavDirections = ArgumentsNavDirections(
            R.id.action_navigateToConnectionError,
            bundleOf("isFromPairedLogin" to isFromPairedLogin),
        )

        /** To the SSO pre-filling. */
        fun actionNavigateToSsoPrefillingV2(
            isPrefillingLoading: Boolean = false,
        ): NavDirections = ArgumentsNavDirections(
            R.id.action_navigateToSsoPrefillingV2,
            bundleOf("isPrefillingLoading" to isPrefillingLoading),
        )
    }
}
