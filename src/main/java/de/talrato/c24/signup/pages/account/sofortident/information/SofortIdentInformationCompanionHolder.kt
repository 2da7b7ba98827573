package de.talrato.c24.signup.pages.account.sofortident.information

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.ArgumentsNavDirections

/**
 * Directions out of the Sofort-Ident information screen.
 */
class SofortIdentInformationCompanionHolder private constructor() {

    companion object {
        /** The companion itself, under the name of its compiled field. */
        val companion: Companion
            get() = this

        /** To the IBAN input of the Sofort-Ident. */
        fun actionNavigateToAccountSofortIdentIbanFragment(
            showStatus: Boolean = false,
            onlyShowAutoIdent: Boolean = false,
        ): NavDirections = ArgumentsNavDirections(
            R.id.action_navigateToAccountSofortIdentIbanFragment,
            bundleOf("showStatus" to showStatus, "onlyShowAutoIdent" to onlyShowAutoIdent),
        )
    }
}
