package de.talrato.c24.signup.pages.account.videoident

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.ArgumentsNavDirections

/**
 * Directions out of the video ident.
 */
class VideoIdentCompanionHolder private constructor() {

    companion object {
        /** The companion itself, under the name of its compiled field. */
        val companion: Companion
            get() = this

        /** Directly to the password input. */
        fun actionNavigateToDirectPasswordInput(
            hasBackButton: Boolean = true,
        ): NavDirections = ArgumentsNavDirections(
            R.id.action_navigateToDirectPasswordInput,
            bundleOf("hasBackButton" to hasBackButton),
        )
    }
}
