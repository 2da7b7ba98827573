package de.talrato.c24.signup.pages.account.legiselection

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.ArgumentsNavDirections

/**
 * Directions out of the legitimation selection.
 */
class LegiSelectionHolder private constructor() {

    companion object {
        /** The companion itself, under the name of its compiled field. */
        val companion: Companion
            get() = this

        /** To the Sofort-Ident information. */
        fun actionNavigateToAccountSofortIdentInformationFragment(
            hasBackButton: Boolean = true,
            hasContactButton: Boolean = true,
            goBackToProgressScreen: Boolean = false,
        ): NavDirections = ArgumentsNavDirections(
            R.id.action_navigateToAccountSofortIdentInformationFragment,
            bundleOf("hasBackButton" to hasBackButton, "hasContactButton" to hasContactButton, "goBackToProgressScreen" to goBackToProgressScreen),
        )
    }
}
