/*
 * Zero-argument callback whose invocation asks the given tax information actions to navigateBack.
 */
package de.talrato.c24.signup.pages.account.taxinformation

import de.talrato.c24.signup.pages.account.taxinformation.viewmodel.TaxInformationActions

class NextAction(private val viewModel: TaxInformationActions) : () -> Unit {
    override fun invoke() {
        viewModel.navigateBack()
    }
}
