/*
 * Wraps the actions interface as a no-argument function, so that calling it forwards a back press
 * to onBackPressed.
 */
package de.talrato.c24.signup.pages.account.employmentinformation.screen

import de.talrato.c24.signup.pages.account.employmentinformation.viewmodel.EmploymentInformationActions

class BackPressedAction(
    private val viewModel: EmploymentInformationActions
) : () -> Unit {

    override fun invoke() {
        viewModel.onBackPressed()
    }
}
