/*
 * Wraps the actions interface as a no-argument function whose call forwards to
 * onEmployerNameChanged without any value.
 */
package de.talrato.c24.signup.pages.account.employmentinformation.screen

import de.talrato.c24.signup.pages.account.employmentinformation.viewmodel.EmploymentInformationActions

class ViewModelAction(
    private val viewModel: EmploymentInformationActions
) : () -> Unit {

    override fun invoke() {
        viewModel.onEmployerNameChanged()
    }
}
