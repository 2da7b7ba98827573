package de.talrato.c24.signup.pages.account.sofortident.iban

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.ArgumentsNavDirections

/**
 * Directions out of the Sofort-Ident IBAN input.
 */
class SofortIdentIbanCompanionHolder private constructor() {

    companion object {
        /** The companion itself, under the name of its compiled field. */
        val companion: Companion
            get() = this

        /** To the result of the Sofort-Ident. */
        fun navigateToSofortIdentResultAction(
            result: String,
            transactionId: String,
            popUpToAccount: Boolean = false,
            investmentJourney: Boolean = false,
        ): NavDirections = ArgumentsNavDirections(
            R.id.action_navigateToAccountSofortIdentResultFragment,
            bundleOf("result" to result, "transactionId" to transactionId, "popUpToAccount" to popUpToAccount, "investmentJourney" to investmentJourney),
        )
    }
}
