/*
 * Handles the information screen's next button: it logs a Matomo click event, then asks the view
 * model's navigator to open IBAN entry.
 */
package de.talrato.c24.signup.pages.account.sofortident.information.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

class NextButtonClickHandler(
    private val viewModel: SofortIdentInformationViewModel
) {

    fun onNextClick() {
        viewModel.tracker.trackMatomoEvent("accountCreationSofortIdent2", "click", "buttonNext")
        viewModel.navigationDelegate.navigateToAccountSofortIdentIban()
    }
}
