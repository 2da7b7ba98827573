/*
 * Zero-argument callback whose invocation calls onSaveClicked on the given tax information
 * actions.
 */
package de.talrato.c24.signup.pages.account.taxinformation

import de.talrato.c24.signup.pages.account.taxinformation.viewmodel.TaxInformationActions

class DismissAction(private val viewModel: TaxInformationActions) : () -> Unit {
    override fun invoke() {
        viewModel.onSaveClicked()
    }
}
