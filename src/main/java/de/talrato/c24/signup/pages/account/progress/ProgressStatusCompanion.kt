package de.talrato.c24.signup.pages.account.progress

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.ArgumentsNavDirections

/**
 * Directions out of the account progress.
 */
class ProgressStatusCompanion private constructor() {

    companion object {
        /** The companion itself, under the name of its compiled field. */
        val companion: Companion
            get() = this

        /** To the video ident. */
        fun actionNavigateToAccountVideoIdent(
            goBackToProgressScreen: Boolean = false,
            hasBackButton: Boolean = true,
            hasContactButton: Boolean = true,
        ): NavDirections = ArgumentsNavDirections(
            R.id.action_navigateToAccountVideoIdent,
            bundleOf("goBackToProgressScreen" to goBackToProgressScreen, "hasBackButton" to hasBackButton, "hasContactButton" to hasContactButton),
        )

        /** To the auto ident; [providers] lists the blocked steps, if any. */
        fun actionNavigateToAutoIdent(
            providers: Array<String>? = null,
            showStatus: Boolean = false,
            onlyShowAutoIdent: Boolean = false,
        ): NavDirections = ArgumentsNavDirections(
            R.id.action_navigateToAutoIdent,
            bundleOf("providers" to providers, "showStatus" to showStatus, "onlyShowAutoIdent" to onlyShowAutoIdent),
        )
    }
}
