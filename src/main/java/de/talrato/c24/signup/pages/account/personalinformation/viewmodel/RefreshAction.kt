/*
 * When invoked, asks the view model to continue to its next step.
 */
package de.talrato.c24.signup.pages.account.personalinformation.viewmodel

class RefreshAction(
    private val viewModel: PersonalInformationViewModel
) {
    suspend operator fun invoke() {
        viewModel.continueToNextStep()
    }
}
