/*
 * Fallback for back-stack navigation that cannot reach its target. It first logs that there is no
 * back stack, then logs the user out through the view model's navigation delegate.
 */
package de.talrato.c24.signup.pages.account.sofortident.iban.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.navigation.logoutUser

class BackStackFailureHandler(private val viewModel: SofortIdentIbanViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.logInfo("AccountSofortIdentIban: failed has no back stack")

        viewModel.navigationDelegate.logoutUser()
    }
}
