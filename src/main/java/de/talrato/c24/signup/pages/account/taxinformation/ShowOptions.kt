/*
 * A no-argument callable that forwards each invocation to the view model's onSkipClicked handler.
 */
package de.talrato.c24.signup.pages.account.taxinformation

import de.talrato.c24.signup.pages.account.taxinformation.viewmodel.TaxInformationActions

class ShowOptions(val viewModel: TaxInformationActions) : () -> Unit {
    override fun invoke() {
        viewModel.onSkipClicked()
    }
}
