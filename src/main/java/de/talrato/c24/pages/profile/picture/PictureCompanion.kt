package de.talrato.c24.pages.profile.picture

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.c24.bankapp.R

/**
 * Directions out of the profile picture.
 */
class PictureCompanion private constructor() {

    companion object {
        /** The companion itself, under the name of its compiled field. */
        val companion: Companion
            get() = this

        /** To the change of the profile picture. */
        fun actionNavigateToEditProfilePicture(): NavDirections = ActionOnlyNavDirections(R.id.action_navigateToEditProfilePicture)
    }
}
