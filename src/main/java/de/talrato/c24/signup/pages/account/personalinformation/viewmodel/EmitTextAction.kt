package de.talrato.c24.signup.pages.account.personalinformation.viewmodel

class EmitTextAction(
    private val viewModel: PersonalInformationViewModel,
    private val text: CharSequence
) {
    suspend operator fun invoke() {
        // Suspends until searchQueryFlow accepts the text as a String.
        viewModel.searchQueryFlow.emit(text.toString())
    }
}
