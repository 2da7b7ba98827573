package de.talrato.c24.pages.profile.settings.editname

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.c24.bankapp.R

/**
 * Directions out of the name change information.
 */
class EditNameScreenCompanion private constructor() {

    companion object {
        /** The companion itself, under the name of its compiled field. */
        val companion: Companion
            get() = this

        /** To the input of the new name. */
        fun actionNavigateToEditNameInputFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_navigateToEditNameInputFragment)
    }
}
