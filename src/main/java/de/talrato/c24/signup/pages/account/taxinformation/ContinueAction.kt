/*
 * Zero-argument callback that, when invoked, calls the actions interface's onDeclineClicked
 * handler.
 */
package de.talrato.c24.signup.pages.account.taxinformation

import de.talrato.c24.signup.pages.account.taxinformation.viewmodel.TaxInformationActions

class ContinueAction(
    private val viewModel: TaxInformationActions,
) : () -> Unit {
    override fun invoke() {
        viewModel.onDeclineClicked()
    }
}
