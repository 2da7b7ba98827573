package de.talrato.c24.pages.onboarding

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.ArgumentsNavDirections

/**
 * Directions out of the onboarding.
 */
class OnBoardingHolder private constructor() {

    companion object {
        /** The companion itself, under the name of its compiled field. */
        val companion: Companion
            get() = this

        /** To the connection error screen. */
        fun actionNavigateToConnectionError(
            isFromOnboarding: Boolean = false,
        ): NavDirections = ArgumentsNavDirections(
            R.id.action_navigateToConnectionError,
            bundleOf("isFromOnboarding" to isFromOnboarding),
        )
    }
}
