package de.talrato.c24.pages.profile.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.c24.bankapp.R

/**
 * Directions out of the profile.
 */
class ProfileMainCompanionHolder private constructor() {

    companion object {
        /** The companion itself, under the name of its compiled field. */
        val companion: Companion
            get() = this

        /** To the app information. */
        fun actionNavigateToAppInformation(): NavDirections = ActionOnlyNavDirections(R.id.action_navigateToAppInformation)
    }
}
