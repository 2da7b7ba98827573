package de.talrato.c24.pages.profile.settings.editnameAutoident.loading

import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.ArgumentsNavDirections

/**
 * Directions out of the name change ident loading.
 */
class EditNameLoadingCompanion private constructor() {

    companion object {
        /** The companion itself, under the name of its compiled field. */
        val companion: Companion
            get() = this

        /** To the notice that the verification is pending. */
        fun actionNavigateToEditNameAutoIdentVerificationPendingFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_navigateToEditNameAutoIdentVerificationPendingFragment)

        /** To the notice that the ident was rejected. */
        fun actionNavigateToEditNameAutoIdentFraudFragment(
            hasBackButton: Boolean = false,
            hasContactButton: Boolean = true,
        ): NavDirections = ArgumentsNavDirections(
            R.id.action_navigateToEditNameAutoIdentFraudFragment,
            bundleOf("hasBackButton" to hasBackButton, "hasContactButton" to hasContactButton),
        )
    }
}
