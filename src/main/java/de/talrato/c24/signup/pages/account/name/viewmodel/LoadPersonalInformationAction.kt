/*
 * Suspends on the nationality repository's country fetch and returns the result cast to String?.
 */
package de.talrato.c24.signup.pages.account.name.viewmodel

class LoadPersonalInformationAction(
    private val viewModel: AccountNameViewModel,
) {
    suspend operator fun invoke() =
        viewModel.nationalitySuggestionRepository.fetchCountries() as String?
}
