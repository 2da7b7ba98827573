/*
 * Zero-argument callback whose invocation calls onDismissClicked on the given tax information
 * actions.
 */
package de.talrato.c24.signup.pages.account.taxinformation

import de.talrato.c24.signup.pages.account.taxinformation.viewmodel.TaxInformationActions

class SaveAction2(private val viewModel: TaxInformationActions) : () -> Unit {
    override fun invoke() {
        viewModel.onDismissClicked()
    }
}
