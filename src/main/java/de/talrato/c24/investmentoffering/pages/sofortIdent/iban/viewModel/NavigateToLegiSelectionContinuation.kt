/*
 * Pops the back stack up to the legi selection destination; the lambda handed to popBackStack logs
 * the failure and then logs the user out.
 */
package de.talrato.c24.investmentoffering.pages.sofortIdent.iban.viewModel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.documentcenter.composables.filters.PopBackStackWithArgs

internal fun SofortIdentIbanViewModel.navigateToLegiSelection() {
    navigationDelegate.popBackStack(
        popUpToId = R.id.investmentLegiSelectionFragment
    ) {
        logInfo("AccountSofortIdentIban: failed has no back stack")
        navigationDelegate.logout()
    }
}
