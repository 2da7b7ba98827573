/*
 * Zero-argument callback that forwards a back press to the actions interface's onBackClicked.
 */
package de.talrato.c24.signup.pages.account.taxinformation

import de.talrato.c24.signup.pages.account.taxinformation.viewmodel.TaxInformationActions

class BackClickAction(private val viewModel: TaxInformationActions) : () -> Unit {
    override fun invoke() {
        viewModel.onBackClicked()
    }
}
