package de.talrato.c24.pages.profile.settings.editname

import androidx.navigation.NavDirections

/**
 * Directions into the name change by auto ident.
 */
class EditNameContainerCompanion private constructor() {

    companion object {
        /** The companion itself, under the name of its compiled field. */
        val companion: Companion
            get() = this

        /** To the name change with the new [firstName] and [lastName]. */
        fun actionNavigateToEditNameContainerFragment(
            firstName: String,
            lastName: String,
        ): NavDirections = ActionNavigateToNavGraphEditNameAutoIdent(firstName, lastName)
    }
}
