/*
 * Fetches the current promo and, when it is non-null, copies its fields into view model state.
 */
package de.talrato.c24.signup.pages.account.name.viewmodel

class LoadAccountItemAction(
    private val viewModel: AccountNameViewModel,
) {
    suspend operator fun invoke() {
        viewModel.signupRepository.fetchCurrentPromo()?.also {
            // Last name goes to nameInputState, gender to loadingState and first name to
            // validationState; a null promo leaves all three untouched.
            viewModel.nameInputState.value = it.lastName
            viewModel.loadingState.value = it.gender
            viewModel.validationState.value = it.firstName
        }
    }
}
