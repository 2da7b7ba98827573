/*
 * When invoked, fetches the identification status from the view model's ident repository and
 * returns that result unchanged.
 */
package de.talrato.c24.signup.pages.account.personalinformation.viewmodel

class VideoIdentStartAction(
    private val viewModel: PersonalInformationViewModel
) {
    suspend operator fun invoke() = viewModel.identRepository.fetchIdentStatus()
}
