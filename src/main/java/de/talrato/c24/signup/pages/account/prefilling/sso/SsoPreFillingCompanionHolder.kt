package de.talrato.c24.signup.pages.account.prefilling.sso

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.ArgumentsNavDirections

/**
 * Directions into the SSO pre-filling.
 */
class SsoPreFillingCompanionHolder private constructor() {

    companion object {
        /** The companion itself, under the name of its compiled field. */
        val companion: Companion
            get() = this

        /** To the data taken over from the SSO account. */
        fun navigateToSsoPreFillingDataFragmentAction(
            hasBackButton: Boolean = true,
            hasContactButton: Boolean = true,
        ): NavDirections = ArgumentsNavDirections(
            R.id.action_navigateToSsoPrefillingV2,
            bundleOf("hasBackButton" to hasBackButton, "hasContactButton" to hasContactButton),
        )
    }
}
