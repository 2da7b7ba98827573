package de.talrato.c24.pages.profile.settings.editname

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.ArgumentsNavDirections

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
        ): NavDirections = ArgumentsNavDirections(
            R.id.action_navigateToEditNameContainerFragment,
            bundleOf("firstName" to firstName, "lastName" to lastName),
        )
    }
}
